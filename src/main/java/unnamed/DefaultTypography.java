package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The default text styles, built once when the class is loaded.
 */
public abstract class DefaultTypography {

    public static final TypographySet defaultTypography;

    static {
        TextWeight bold = TextWeight.BOLD;
        long v = TextUnits.sp(32);
        long dSp = TextUnits.sp(40);
        // Every style's line height is larger than its font size. Here 32 sp text sits on 40 sp
        // lines. Letter spacing given in em scales with the font size: -0.25 em at 32 sp is about
        // -8 sp.
        TextStyle headline02 = new TextStyle(0L, v, bold, TextUnits.em(-0.25d), 0, dSp, 16645977);
        TextWeight semiBold = TextWeight.SEMI_BOLD;
        // A letter spacing of zero is passed as sp(0).
        TextStyle headline03 = new TextStyle(0L, TextUnits.sp(28), semiBold, TextUnits.sp(0), 0, TextUnits.sp(36), 16645977);
        TextStyle headline04 = new TextStyle(0L, TextUnits.sp(24), bold, TextUnits.sp(0), 0, TextUnits.sp(32), 16645977);
        TextStyle headline05 = new TextStyle(0L, TextUnits.sp(20), semiBold, TextUnits.em(0.15d), 0, TextUnits.sp(28), 16645977);
        TextStyle headline06 = new TextStyle(0L, TextUnits.sp(18), semiBold, TextUnits.sp(0), 0, TextUnits.sp(26), 16645977);
        TextWeight medium = TextWeight.MEDIUM;
        TextStyle subtitle1 = new TextStyle(0L, TextUnits.sp(16), medium, TextUnits.em(0.15d), 0, TextUnits.sp(24), 16645977);
        TextStyle subtitle2 = new TextStyle(0L, TextUnits.sp(14), medium, TextUnits.em(0.1d), 0, TextUnits.sp(20), 16645977);
        TextWeight normal = TextWeight.NORMAL;
        TextStyle body1 = new TextStyle(0L, TextUnits.sp(16), normal, TextUnits.em(0.25d), 0, TextUnits.sp(26), 16645977);
        TextStyle body2 = new TextStyle(0L, TextUnits.sp(14), normal, TextUnits.em(0.25d), 0, TextUnits.sp(22), 16645977);
        TextStyle button = new TextStyle(0L, TextUnits.sp(12), normal, TextUnits.em(0.4d), 0, TextUnits.sp(16), 16645977);
        // Caption is 14 sp semi-bold, which is larger and heavier than button at 12 sp normal.
        TextStyle caption = new TextStyle(0L, TextUnits.sp(14), semiBold, TextUnits.em(0.1d), 0, TextUnits.sp(20), 16645977);
        TextStyle overline = new TextStyle(0L, TextUnits.sp(12), medium, TextUnits.em(0.5d), 0, TextUnits.sp(16), 16645977);
        // The final style, 11 sp text on 14 sp lines, is built inline as the last style argument.
        defaultTypography = new TypographySet(headline02, headline03, headline04, headline05, headline06, subtitle1, subtitle2, body1, body2, button, caption, overline, new TextStyle(0L, TextUnits.sp(11), medium, TextUnits.em(0.5d), 0, TextUnits.sp(14), 16645977), 36);
    }
}
