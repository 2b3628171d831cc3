/*
 * Composable content lambda with two variants that draw the same text. The variants differ only in
 * the replace-group keys of the style branch. Each call either skips, when the changed mask and
 * the composer allow it, or reads the content color and typography from composition locals and
 * emits the text.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


/**
 * Draws a spec's title as full-size text in the current content color; the text style
 * depends on whether the spec's level is 2.
 */
public final class ThemedTextLambda implements ThreeArgFunction {
    public final int variant;
    public ThemedTextLambda(Spec spec, int variant) {
        this.variant = variant;
        this.spec = spec;
    }

    public final Spec spec;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skips only when the mask has bit 16 set and bit 1 clear and the composer reports
                // it may skip; any other mask redraws.
                if (((changed & 17) == 16) && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    String title = spec.title;
                    Modifier fill = androidx.compose.foundation.layout.c.a;
                    // Color is read from the composition local at draw time rather than stored in
                    // the spec.
                    long color = ((ColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    TextAppearance style;
                    // Each style branch opens a replace group with its own key. A level change
                    // between recompositions then replaces the group instead of reusing the other
                    // branch's slots.
                    if (spec.level == 2) {
                        composer.startReplaceGroup(1518366262);
                        style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).secondaryStyle;
                    } else {
                        composer.startReplaceGroup(1518367574);
                        style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).primaryStyle;
                    }
                    composer.endReplaceGroup();
                    // Only title, modifier, color and style are supplied; the remaining arguments
                    // are zero, null or false.
                    TextComposables.text(title, fill, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0x30, 0, 65528);
                }
                return UnitValue.INSTANCE;
            }
            // Any variant other than 0 lands here. The branch matches case 0 except for its two
            // group keys, which keep the two variants' groups distinct.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (((changed & 17) == 16) && composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    String title = spec.title;
                    Modifier fill = androidx.compose.foundation.layout.c.a;
                    long color = ((ColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    TextAppearance style;
                    if (spec.level == 2) {
                        composer.startReplaceGroup(-672050590);
                        style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).secondaryStyle;
                    } else {
                        composer.startReplaceGroup(-672049278);
                        style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).primaryStyle;
                    }
                    composer.endReplaceGroup();
                    TextComposables.text(title, fill, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0x30, 0, 65528);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
