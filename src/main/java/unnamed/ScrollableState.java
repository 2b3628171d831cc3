/*
 * Fling handler whose scroll runs a FlingStep, built from the amount n, this object and the target
 * scope. The step runs inside withContext, with the default scroll motion duration scale as
 * context. scrollState is not final, so it can be replaced between scrolls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScrollableState implements FlingHandler {
    public final MotionScale flingBehavior;
    public DecaySpec scrollState;

    public ScrollableState(final DecaySpec scrollState) {
        this.scrollState = scrollState;
        this.flingBehavior = androidx.compose.foundation.gestures.ScrollableKt.DefaultScrollMotionDurationScale;
    }

    @Override
    public final Object scroll(final ScrollTarget scope, final float n, final Continuation continuation) {
        return ContextSwitcher.withContext(this.flingBehavior, new FlingStep(n, this, scope, null), continuation);
    }
}
