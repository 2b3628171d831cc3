package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that does nothing, with one argument (e.g. the release block of a web view) or none.
 */
public final class NoOpLambda implements ViewCallback, Callback {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    private NoOpLambda() {
    }

    /** The no-argument form, e.g. the default onDone action of a page field; kind is not used. */
    public NoOpLambda(int kind) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
