/*
 * Supplies the content for many small composable slots, picked by the variant given at
 * construction. Most variants draw one label through AppButton.text inside a RowScope, three also
 * draw an icon, and four only add a spacer inside a ColumnScope. Each branch casts its three
 * arguments to a scope, a Composer and a boxed changed-flags integer, skips its body when the
 * composer allows it, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ScreenContentLambda3 implements TernaryFunction {
    /**
     * This value selects the branch in invoke. It is fixed at construction, so one instance always
     * renders the same slot.
     */
    public final int variant;

    public ScreenContentLambda3(int i) {
        this.variant = i;
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Modifier.Companion is the empty modifier that the icon and spacer branches build on, and
        // Unit is the value every branch returns.
        Modifier modifier = Modifier.Companion;
        Unit application = Unit.INSTANCE;
        switch (i) {
            case 0:
                RowScope navEntry = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass() on the scope acts as a null check, so a null scope throws
                // NullPointerException before anything is drawn. Every branch opens with this
                // step.
                navEntry.getClass();
                // The body is skipped only when the flags have bit 4 set and bit 0 clear (for
                // example 16 or 18) and the composer allows skipping. Values such as 0 or 17
                // always draw. Each branch repeats this test.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 0 draws "Skip" with ButtonStyle.SECONDARY, and its remaining
                    // optional arguments stay zero or null.
                    AppButton.text("Skip", null, 0L, 0L, ButtonStyle.SECONDARY, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                }
                return application;
            case 1:
                RowScope navEntry2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                navEntry2.getClass();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Variant 1 reads the current Typography from the composition through
                    // LOCAL_TYPOGRAPHY and hands its labelLarge style to the "Submit Answer" label
                    // together with ButtonStyle.PRIMARY.
                    TextStyle textStyle = ((Typography) composer2.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getLabelLarge();
                    AppButton.text("Submit Answer", null, 0L, 0L, ButtonStyle.PRIMARY, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer2, 196614, 3456, 53214);
                }
                return application;
            case 3:
                RowScope navEntry4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                navEntry4.getClass();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Variant 3 uses the same labelLarge lookup and ButtonStyle.PRIMARY as variant
                    // 1, this time for "Next Question".
                    TextStyle textStyle3 = ((Typography) composer4.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getLabelLarge();
                    AppButton.text("Next Question", null, 0L, 0L, ButtonStyle.PRIMARY, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 196614, 0, 65502);
                    // The icon from EqualityUtil.nextIcon() is emitted after the label, so the row
                    // places it at the label's end. Its modifier is built from Modifier.Companion
                    // with 6.0f.
                    IconView.render(EqualityUtil.nextIcon(), null, androidx.compose.foundation.layout.a.m(modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composer4, 432, 8);
                }
                return application;
            case 4:
                RowScope navEntry5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                navEntry5.getClass();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Variant 4 draws "Return to Questions" with no style, color or text style
                    // set.
                    AppButton.text("Return to Questions", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return application;
            case 5:
                RowScope navEntry6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                navEntry6.getClass();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Variant 5 emits the back icon before the "Back" label, which is the reverse
                    // of variant 3's order, so the icon leads the row.
                    IconView.render(ThemeKeys.backIcon(), null, null, 0L, composer6, 48, 12);
                    AppButton.text("Back", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                return application;
            case 6:
                RowScope navEntry7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                navEntry7.getClass();
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Variant 6 shows the same "Submit Answer" text as variant 1, but without a
                    // ButtonStyle or a typography lookup, so no composition local is read on this
                    // path.
                    AppButton.text("Submit Answer", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer7, 6, 3072, 122878);
                }
                return application;
            case 7:
                RowScope navEntry8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                navEntry8.getClass();
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Variant 7 draws the plain "Back to bookmarks" label.
                    AppButton.text("Back to bookmarks", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return application;
            case 8:
                RowScope navEntry9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                navEntry9.getClass();
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // Variant 8 draws the plain "Show Explanation" label.
                    AppButton.text("Show Explanation", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return application;
            case 9:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Variant 9 runs in a ColumnScope and only emits a spacer whose modifier is
                    // built from 12.0f. Variants 12, 24 and 25 do the same with 16.0f, 24.0f and
                    // 8.0f.
                    RoundingUtil.spacer(composer10, androidx.compose.foundation.layout.c.c(modifier, 12.0f));
                }
                return application;
            case 10:
                RowScope navEntry10 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                navEntry10.getClass();
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Variant 10 draws the plain "Save for Later" label.
                    AppButton.text("Save for Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return application;
            case 11:
                RowScope navEntry11 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                navEntry11.getClass();
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Variant 11 is the only branch that takes a color from SchemeColors.error. It
                    // pairs that color with ButtonStyle.PRIMARY for "End Test", and the color is
                    // read from the composer at draw time.
                    AppButton.text("End Test", null, SchemeColors.error(composer12, 0), 0L, ButtonStyle.PRIMARY, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 196614, 0, 131034);
                }
                return application;
            case 12:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    RoundingUtil.spacer(composer13, androidx.compose.foundation.layout.c.c(modifier, 16.0f));
                }
                return application;
            case 13:
                RowScope navEntry12 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                navEntry12.getClass();
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Variant 13 draws the plain "Continue & Switch" label.
                    AppButton.text("Continue & Switch", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return application;
            case 14:
                RowScope navEntry13 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                navEntry13.getClass();
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    // Variants 14, 20 and 28 pass identical arguments for "Cancel", so they render
                    // alike, and a change to one does not carry to the others.
                    AppButton.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return application;
            case 15:
                RowScope navEntry14 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                navEntry14.getClass();
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // Variant 15 draws the plain "Forgot password?" label.
                    AppButton.text("Forgot password?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return application;
            case 16:
                RowScope navEntry15 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                navEntry15.getClass();
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Variant 16 takes its color from SchemeColors.primary and uses
                    // ButtonStyle.SECONDARY for "Create Account", unlike variant 11, which
                    // combines a scheme color with PRIMARY.
                    AppButton.text("Create Account", null, SchemeColors.primary(composer17, 0), 0L, ButtonStyle.SECONDARY, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 196614, 0, 131034);
                }
                return application;
            case 17:
                RowScope navEntry16 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                navEntry16.getClass();
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Variant 17 draws the plain "Back to library" label.
                    AppButton.text("Back to library", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return application;
            case 18:
                RowScope navEntry17 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                navEntry17.getClass();
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Variant 18 draws the plain "Back to Sign In" label.
                    AppButton.text("Back to Sign In", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return application;
            case 19:
                RowScope navEntry18 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                navEntry18.getClass();
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    // Variant 19 draws the plain "Change email" label.
                    AppButton.text("Change email", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return application;
            case 20:
                RowScope navEntry19 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                navEntry19.getClass();
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    AppButton.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return application;
            case 21:
                RowScope navEntry20 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                navEntry20.getClass();
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    // Variant 21 emits three pieces in row order: the reset icon with a modifier
                    // built from 18.0f, a spacer built from 4.0f, and then the "Reset" label.
                    IconView.render(PairFactory.resetIcon(), null, androidx.compose.foundation.layout.c.i(modifier, 18.0f), 0L, composer22, 432, 8);
                    RoundingUtil.spacer(composer22, androidx.compose.foundation.layout.c.m(modifier, 4.0f));
                    AppButton.text("Reset", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return application;
            case 23:
                RowScope navEntry21 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                navEntry21.getClass();
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Variant 23 draws the plain "Reset Filters to Default" label.
                    AppButton.text("Reset Filters to Default", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return application;
            case 24:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    RoundingUtil.spacer(composer25, androidx.compose.foundation.layout.c.c(modifier, 24.0f));
                }
                return application;
            case 25:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    RoundingUtil.spacer(composer26, androidx.compose.foundation.layout.c.c(modifier, 8.0f));
                }
                return application;
            case 26:
                RowScope navEntry22 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                navEntry22.getClass();
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    // Variant 26 draws "Retry", and variant 27 differs only in its "Retry
                    // download" text.
                    AppButton.text("Retry", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return application;
            case 27:
                RowScope navEntry23 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                navEntry23.getClass();
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    AppButton.text("Retry download", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return application;
            case 28:
                RowScope navEntry24 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                navEntry24.getClass();
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    AppButton.text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return application;
            // Any variant not matched above, such as 2 or 22, lands here and draws "Practice Now".
            default:
                RowScope navEntry25 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                navEntry25.getClass();
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    AppButton.text("Practice Now", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                }
                return application;
        }
    }
}
