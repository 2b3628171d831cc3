package unnamed;

import java.util.Map;

public abstract class HtmlUnescaper {
    public static final Map ENTITY_MAP;
    public static final ParserConfig ENTITY_PATTERN;

    static {
        // The array size must match the number of entries filled in below; an unset slot would be
        // null.
        DbResult[] factory = new DbResult[44];
        factory[0] = new DbResult("&nbsp;", " ");
        factory[1] = new DbResult("&quot;", "\"");
        factory[2] = new DbResult("&amp;", "&");
        factory[3] = new DbResult("&lt;", "<");
        factory[4] = new DbResult("&gt;", ">");
        factory[5] = new DbResult("&apos;", "\'");
        factory[6] = new DbResult("&mdash;", "—");
        factory[7] = new DbResult("&ndash;", "–");
        factory[8] = new DbResult("&hellip;", "…");
        factory[9] = new DbResult("&plusmn;", "±");
        factory[10] = new DbResult("&times;", "×");
        factory[11] = new DbResult("&divide;", "÷");
        factory[12] = new DbResult("&frac12;", "½");
        factory[13] = new DbResult("&frac14;", "¼");
        factory[14] = new DbResult("&frac34;", "¾");
        factory[15] = new DbResult("&deg;", "°");
        factory[16] = new DbResult("&mu;", "μ");
        factory[17] = new DbResult("&micro;", "µ");
        factory[18] = new DbResult("&copy;", "©");
        factory[19] = new DbResult("&reg;", "®");
        factory[20] = new DbResult("&trade;", "™");
        factory[21] = new DbResult("&rarr;", "→");
        factory[22] = new DbResult("&larr;", "←");
        factory[23] = new DbResult("&uarr;", "↑");
        factory[24] = new DbResult("&darr;", "↓");
        factory[25] = new DbResult("&harr;", "↔");
        factory[26] = new DbResult("&alpha;", "α");
        factory[27] = new DbResult("&beta;", "β");
        factory[28] = new DbResult("&gamma;", "γ");
        factory[29] = new DbResult("&delta;", "δ");
        factory[30] = new DbResult("&eacute;", "é");
        factory[31] = new DbResult("&Eacute;", "É");
        factory[32] = new DbResult("&uuml;", "ü");
        factory[33] = new DbResult("&Uuml;", "Ü");
        factory[34] = new DbResult("&ouml;", "ö");
        factory[35] = new DbResult("&Ouml;", "Ö");
        factory[36] = new DbResult("&auml;", "ä");
        factory[37] = new DbResult("&Auml;", "Ä");
        factory[38] = new DbResult("&ccedil;", "ç");
        factory[39] = new DbResult("&agrave;", "à");
        factory[40] = new DbResult("&egrave;", "è");
        factory[41] = new DbResult("&icirc;", "î");
        factory[42] = new DbResult("&ntilde;", "ñ");
        // The soft hyphen maps to the empty string, so it is removed rather than replaced.
        factory[43] = new DbResult("&shy;", "");
        ENTITY_MAP = MapFactory.fromPairs(factory);
        // Matches hex (&#x1F;), decimal (&#65;) and named entities. The trailing semicolon is
        // required, so "&amp" without it is left unchanged.
        ENTITY_PATTERN = new ParserConfig("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z0-9]+);");
    }

    public static String unescape(String s) {
        // Null and empty input both return "", so the result is never null.
        if (s != null && s.length() != 0) {
            // Nothing to decode without an ampersand
            if (!StringSearch.containsChar(s, '&')) {
                return s;
            }
            EntityReplacer replacer = new EntityReplacer(0);
            return ENTITY_PATTERN.replaceMatches(s, replacer);
        }
        return "";
    }
}
