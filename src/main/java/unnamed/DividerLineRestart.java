/*
 * Keeps the arguments of one dividerLine call so its recompose scope can call it again with the
 * same values. invoke ignores the changed value it receives and reuses the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of TypeCheckerVariants.dividerLine: reruns it with the values of the first
 * call.
 */
public final class DividerLineRestart implements Function2<Composer, Integer, Unit> {
    public final TypeCheckerVariants owner;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changedFlags;

    public DividerLineRestart(TypeCheckerVariants owner, Modifier modifier, float thickness, long color, int changedFlags) {
        this.owner = owner;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bit 0 is set in the stored flags before updateChangedFlags, which forces the rerun to
        // recompose rather than skip.
        owner.dividerLine(modifier, thickness, color, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
