/*
 * Renders one of two scoped content slots by variant: in a RowScope, an icon then a "Finish
 * Session" label in the primary button style with the theme's labelLarge text style (variant 2);
 * in a ColumnScope, Closeables.render with EqualityUtil.progressContent (variant 22). Any other
 * variant draws nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

/**
 * Cases 2 and 22 of ScreenContentLambda3, which nothing in the tree constructs, moved here
 * unchanged: they call ContextRunner.getIcon() and read EqualityUtil.progressContent, which the
 * tree lacks (variants 2 and 22 now take the switch's default). This file stays outside the build.
 */
abstract class ScreenContentLambda3Unreached {
    /**
     * Selects the case in invoke; values other than 2 and 22 fall through to the final return of
     * Unit.
     */
    public int variant;

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Modifier modifier = Modifier.Companion;
        Unit application = Unit.INSTANCE;
        switch (i) {
            case 2:
                RowScope navEntry3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Dereferences the scope so that a null scope throws before anything is drawn.
                navEntry3.getClass();
                // Skips only when flags & 17 equals 16 and the composer is skipping: 16 can skip,
                // while 17 (bit 0 set) or 0 always draws.
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    IconView.render(ContextRunner.getIcon(), null, androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composer3, 432, 8);
                    TextStyle textStyle2 = ((Typography) composer3.consume(TypographyKt.LOCAL_TYPOGRAPHY)).getLabelLarge();
                    AppButton.text("Finish Session", null, 0L, 0L, ButtonStyle.PRIMARY, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer3, 196614, 0, 65502);
                }
                return application;
            case 22:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                // Same skip test as variant 2, applied to the column slot's flags.
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    Closeables.render(androidx.compose.foundation.layout.c.a, 0L, 0L, null, EqualityUtil.progressContent, composer23, 24582, 14);
                }
                return application;
        }
        return application;
    }
}
