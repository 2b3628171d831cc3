/*
 * Restart lambda that calls ContentRenderer.render again with the captured modifier, sizing,
 * enabled flag, focus state and two composable slots when Compose recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda2 extends LambdaBase implements Function2 {
    public final Modifier navigator;
    public final boolean enabled;
    public final FocusState focus;
    public final ComposableLambda onDismiss;
    public final ComposableLambda onConfirm;
    public final int changed;
    public final SizingSpec sizing;

    public ComposableLambda2(Modifier modifier2, SizingSpec sizingSpec, boolean z, FocusState focusState, ComposableLambda colorSpec, ComposableLambda colorSpec2, int i) {
        super(2);
        this.navigator = modifier2;
        this.sizing = sizingSpec;
        this.enabled = z;
        this.focus = focusState;
        this.onDismiss = colorSpec;
        this.onConfirm = colorSpec2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORs bit 0 into the captured changed flags, as Compose restart lambdas do, and passes the
        // result through updateChangedFlags. The second invoke argument is unboxed but otherwise
        // unused.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentRenderer.render(this.navigator, this.sizing, this.enabled, this.focus, this.onDismiss, this.onConfirm, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
