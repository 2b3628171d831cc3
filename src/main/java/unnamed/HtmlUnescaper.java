/*
 * Decodes HTML character references in text. A static table maps 44 named entities to their
 * characters, and a pattern finds named, decimal and hex references. unescape does no work when no
 * ampersand is present and otherwise hands every pattern match to a replacer.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class HtmlUnescaper {
    /**
     * Keys keep the ampersand and semicolon, so each key is the full reference text as it appears
     * in the input, such as "&amp;".
     */
    public static final Map ENTITY_MAP;
    public static final ParserConfig ENTITY_PATTERN;

    static {
        // The array length, 44, must match the number of entries assigned below; any slot left
        // unassigned stays null.
        Pair[] factory = new Pair[44];
        factory[0] = new Pair("&nbsp;", " ");
        factory[1] = new Pair("&quot;", "\"");
        factory[2] = new Pair("&amp;", "&");
        factory[3] = new Pair("&lt;", "<");
        factory[4] = new Pair("&gt;", ">");
        factory[5] = new Pair("&apos;", "\'");
        factory[6] = new Pair("&mdash;", "—");
        factory[7] = new Pair("&ndash;", "–");
        factory[8] = new Pair("&hellip;", "…");
        factory[9] = new Pair("&plusmn;", "±");
        factory[10] = new Pair("&times;", "×");
        factory[11] = new Pair("&divide;", "÷");
        factory[12] = new Pair("&frac12;", "½");
        factory[13] = new Pair("&frac14;", "¼");
        factory[14] = new Pair("&frac34;", "¾");
        factory[15] = new Pair("&deg;", "°");
        factory[16] = new Pair("&mu;", "μ");
        factory[17] = new Pair("&micro;", "µ");
        factory[18] = new Pair("&copy;", "©");
        factory[19] = new Pair("&reg;", "®");
        factory[20] = new Pair("&trade;", "™");
        factory[21] = new Pair("&rarr;", "→");
        factory[22] = new Pair("&larr;", "←");
        factory[23] = new Pair("&uarr;", "↑");
        factory[24] = new Pair("&darr;", "↓");
        factory[25] = new Pair("&harr;", "↔");
        factory[26] = new Pair("&alpha;", "α");
        factory[27] = new Pair("&beta;", "β");
        factory[28] = new Pair("&gamma;", "γ");
        factory[29] = new Pair("&delta;", "δ");
        factory[30] = new Pair("&eacute;", "é");
        factory[31] = new Pair("&Eacute;", "É");
        factory[32] = new Pair("&uuml;", "ü");
        factory[33] = new Pair("&Uuml;", "Ü");
        factory[34] = new Pair("&ouml;", "ö");
        factory[35] = new Pair("&Ouml;", "Ö");
        factory[36] = new Pair("&auml;", "ä");
        factory[37] = new Pair("&Auml;", "Ä");
        factory[38] = new Pair("&ccedil;", "ç");
        factory[39] = new Pair("&agrave;", "à");
        factory[40] = new Pair("&egrave;", "è");
        factory[41] = new Pair("&icirc;", "î");
        factory[42] = new Pair("&ntilde;", "ñ");
        factory[43] = new Pair("&shy;", "");
        ENTITY_MAP = MapFactory.fromPairs(factory);
        // Matches hex (&#x1F;), decimal (&#65;) and named entities. The trailing semicolon is
        // required, so "&amp" without it is left unchanged.
        ENTITY_PATTERN = new ParserConfig("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z0-9]+);");
    }

    public static String unescape(String s) {
        // Null input and empty input both return the empty string, never null.
        if (s != null && s.length() != 0) {
            // Nothing to decode without an ampersand
            if (!StringSearch.containsChar(s, '&')) {
                return s;
            }
            // A new replacer is built on each call. For "5 &lt; 6" the ampersand check passes and
            // the match "&lt;" is given to the replacer, while "5 < 6" is returned unchanged by
            // the check above.
            MultiFunction2 replacer = new MultiFunction2(0);
            return ENTITY_PATTERN.replaceMatches(s, replacer);
        }
        return "";
    }
}
