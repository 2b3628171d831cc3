/*
 * Stores every argument of one ProgressIndicatorKt.DeterminateIndicator call and replays that call
 * when invoked with a Composer, in the shape Compose uses to restart a composable. All fields are
 * fixed at construction, so each replay draws with the same content, modifier, colors, corner
 * index, elevation and shape.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LeaseCardBlock extends LambdaBase implements Function2 {
    public final Callback content;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final int cornerRadiusIndex;
    public final float elevation;
    public final Function1 shape;
    public final int flags;
    public final int extraFlags;

    public LeaseCardBlock(Callback content, Modifier modifier, long j, long j2, int i, float f, Function1 shape, int flags, int extraFlags) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.cornerRadiusIndex = i;
        this.elevation = f;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is read but not used; the stored flags with bit 0 set go
        // through updateChangedFlags, so the replay counts as forced rather than skippable, while
        // extraFlags passes through as stored.
        int changedParameters = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedParameters2 = this.extraFlags;
        ProgressIndicatorKt.DeterminateIndicator(this.content,
                this.modifier,
                this.primaryColor,
                this.secondaryColor,
                this.cornerRadiusIndex,
                this.elevation,
                this.shape,
                composerObj,
                changedParameters,
                changedParameters2);

        return Unit.INSTANCE;
    }
}
