package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a one-int action of the test setup's view model; kind 3 is
 * selectTimeLimitMinutes, which the time-limit picker calls with the minutes picked.
 */
public final class IntFunctionRef extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public IntFunctionRef(int n, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(n, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        ((BrowseViewModel) this.receiver).selectTimeLimitMinutes(((Number) p1).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
