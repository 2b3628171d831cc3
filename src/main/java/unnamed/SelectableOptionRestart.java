/*
 * Holds every argument of one renderSelectableOption call for that call's restart scope. When
 * Compose reruns the scope, invoke replays the call with the stored title, subtitle, icon,
 * selection, click action and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ComposeTestSetupHelpers.renderSelectableOption with the same arguments when its scope
 * recomposes.
 */
public final class SelectableOptionRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final boolean selected;
    public final Callback onClick;
    public final Modifier modifier;
    public final int changed;

    public SelectableOptionRestart(String title, String subtitle, ImageVector icon, boolean selected, Callback onClick, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags are ignored. Bit 0 added by changed | 1 forces the rerun, and
        // updateChangedFlags adapts the stored flags for a restarted call. The argument order here
        // differs from the constructor's.
        ComposeTestSetupHelpers.renderSelectableOption(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer,
                this.onClick, this.icon, this.modifier, this.title, this.subtitle, this.selected);
        return Unit.INSTANCE;
    }
}
