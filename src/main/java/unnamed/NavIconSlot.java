/*
 * A composable slot lambda whose kind picks what it emits, with icon handed to the emitted control
 * as its first argument. Kind 0 draws a rounded back-to-home button between two spacers in a
 * column. Kind 1 draws a bookmarks entry in a column. Any other kind draws a profile-settings icon
 * button in a row. Each branch tests the changed bits and the composer's skipping flag, and either
 * emits its content or calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class NavIconSlot implements TriFunction {
    /**
     * The callback passed first to the button, entry or icon-button call, whichever branch runs.
     */
    public final Callback icon;
    /**
     * Values 0 and 1 select their own branches; every other value falls to the default branch,
     * which expects a RowScope.
     */
    public final int kind;

    public NavIconSlot(int kind, Callback callback) {
        this.kind = kind;
        this.icon = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // Calling getClass on the scope works as a null check: a null scope throws
                // NullPointerException before anything is emitted.
                columnScope.getClass();
                // Skip recomposition when inputs are unchanged and the composer allows it
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The spacers are emitted before and after the button, in that order, so the
                    // button sits between them in the column.
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 24.0F));
                    Modifier modifier2 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.a, 48.0F), "back_to_home_button");
                    Shape shape = ShapeFactory.roundedCorner(8.0F);
                    ComposableLambda colors = ConstraintFactory.backToHomeContent;
                    ButtonKt.button(this.icon, modifier2, false, shape, null, null, null, colors, composer, 805306416, 500);
                    RoundingUtil.spacer(composer, androidx.compose.foundation.layout.c.c(modifier, 24.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, as the lambda's result.
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                columnScope.getClass();
                // Same test as in kind 0: changed = 16 leaves 16 after masking, so a skipping
                // composer jumps to the group end, while changed = 17 or 0 always emits content.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier3 = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.a, "bookmarks_entry");
                    ComposableLambda colors2 = Typography.bookmarksContent;
                    CloseUtils.entry(modifier3, 0L, 0L, this.icon, colors2, composer, 24582, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Unlike kinds 0 and 1, this branch casts to RowScope, so a scope that isn't a
                // RowScope fails here with ClassCastException.
                RowScope navEntry = (RowScope) scope;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                navEntry.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifier4 = androidx.compose.ui.platform.a.a(modifier, "profile_settings_icon");
                    ComposableLambda colors3 = ListFactory.profileIconContent;
                    IconButtonKt.iconButton(this.icon, modifier4, false, null, colors3, composer, 196656, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
