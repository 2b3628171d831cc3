/*
 * Emits one review button in a Compose row: variant 22, 23 or 24 selects the label "Review
 * Incorrect", "Review Omitted" or "Review Marked", and any other variant emits nothing. invoke
 * takes the RowScope, the Composer and the change flags, in that order, and always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.BorderKt;
import androidx.core.graphics.ColorUtils;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SliceRenderer implements TriFunction {
    /**
     * Chosen at construction and read once per invoke to pick the case.
     */
    public final int variant;

    public SliceRenderer(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every case ends in break, so nothing falls through. The order of the cases, including
        // the default placed in the middle, has no effect on which body runs.
        // Only the review buttons' labels (22 to 24) are built; the other variants, which nothing
        // constructs, stand unchanged in SliceRendererUnreached (outside the build).
        switch (variant) {
            case 22:
                final Composer composerImpl3 = (Composer) obj2;
                final RowScope navEntry2 = (RowScope) obj;
                final int flags3 = (Integer) obj3;
                // Throws NullPointerException when the row scope is null, before anything is
                // drawn.
                navEntry2.getClass();
                // Skips only when the flags have bit 4 set and bit 0 clear and the composer allows
                // skipping; e.g. flags 16 may skip, while 17 or 0 always draws.
                if ((flags3 & 17) == 16 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    // The three cases differ only in the label string passed to AppButton.button.
                    AppButton.button("Review Incorrect", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 131070);
                    break;
                }
            case 23:
                final Composer composerImpl4 = (Composer) obj2;
                final RowScope navEntry3 = (RowScope) obj;
                final int flags4 = (Integer) obj3;
                navEntry3.getClass();
                if ((flags4 & 17) == 16 && composerImpl4.getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Review Omitted", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 131070);
                    break;
                }
            case 24:
                final Composer composerImpl5 = (Composer) obj2;
                final RowScope navEntry4 = (RowScope) obj;
                final int flags5 = (Integer) obj3;
                navEntry4.getClass();
                if ((flags5 & 17) == 16 && composerImpl5.getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                    break;
                } else {
                    AppButton.button("Review Marked", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 131070);
                    break;
                }
        }
        // Unit is also returned after a skip or for an unmatched variant.
        return unit;
    }
}
