/*
 * Builds one material3 Typography once, in a static initializer, and exposes it as
 * defaultTypography. Each style comes from TextStyles.of, given a font size, a weight, a letter
 * spacing and a line height. The styles are then placed into the Typography constructor by
 * position.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public abstract class DefaultTypography {

    public static final Typography defaultTypography;

    static {
        FontWeight bold = FontWeight.Companion.getBold();
        long v = TextUnits.sp(32);
        long dSp = TextUnits.sp(40);
        // The largest style is 32 sp bold text on 40 sp lines, tightened by a negative letter
        // spacing of -0.25 em.
        TextStyle headline02 = TextStyles.of(v, bold, TextUnits.em(-0.25d), dSp);
        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        // Styles without extra letter spacing pass 0 sp rather than an em value.
        TextStyle headline03 = TextStyles.of(TextUnits.sp(28), semiBold, TextUnits.sp(0), TextUnits.sp(36));
        TextStyle headline04 = TextStyles.of(TextUnits.sp(24), bold, TextUnits.sp(0), TextUnits.sp(32));
        TextStyle headline05 = TextStyles.of(TextUnits.sp(20), semiBold, TextUnits.em(0.15d), TextUnits.sp(28));
        TextStyle headline06 = TextStyles.of(TextUnits.sp(18), semiBold, TextUnits.sp(0), TextUnits.sp(26));
        FontWeight medium = FontWeight.Companion.getMedium();
        TextStyle subtitle1 = TextStyles.of(TextUnits.sp(16), medium, TextUnits.em(0.15d), TextUnits.sp(24));
        TextStyle subtitle2 = TextStyles.of(TextUnits.sp(14), medium, TextUnits.em(0.1d), TextUnits.sp(20));
        FontWeight normal = FontWeight.Companion.getNormal();
        TextStyle body1 = TextStyles.of(TextUnits.sp(16), normal, TextUnits.em(0.25d), TextUnits.sp(26));
        TextStyle body2 = TextStyles.of(TextUnits.sp(14), normal, TextUnits.em(0.25d), TextUnits.sp(22));
        // The local names do not match the slots they fill: button (12 sp) lands in bodySmall, and
        // caption (14 sp, semi-bold) lands in labelLarge. Moving a style means following the
        // constructor order, not the names.
        TextStyle button = TextStyles.of(TextUnits.sp(12), normal, TextUnits.em(0.4d), TextUnits.sp(16));
        TextStyle caption = TextStyles.of(TextUnits.sp(14), semiBold, TextUnits.em(0.1d), TextUnits.sp(20));
        TextStyle overline = TextStyles.of(TextUnits.sp(12), medium, TextUnits.em(0.5d), TextUnits.sp(16));
        // The final style, 11 sp text on 14 sp lines, is built inline as the last style argument.
        // The styles fill material3's Typography in its order (display, headline, title, body,
        // label); displaySmall and headlineSmall keep the library's defaults.
        Typography defaults = new Typography();
        defaultTypography = new Typography(headline02, headline03, defaults.getDisplaySmall(), headline04, headline05, defaults.getHeadlineSmall(), headline06, subtitle1, subtitle2, body1, body2, button, caption, overline, TextStyles.of(TextUnits.sp(11), medium, TextUnits.em(0.5d), TextUnits.sp(14)));
    }
}
