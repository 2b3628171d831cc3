package unnamed;

import kotlin.Unit;

/**
 * A one-argument callback that does nothing, e.g. the release block of a web view.
 */
public final class NoOpLambda implements ViewCallback {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    private NoOpLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
