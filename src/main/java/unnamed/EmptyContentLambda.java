/*
 * Four-argument function that does nothing and returns the unit result; one shared instance serves
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public final class EmptyContentLambda extends LambdaBase implements Function4
{
    public static final EmptyContentLambda INSTANCE;
    
    static {
        INSTANCE = new EmptyContentLambda(4);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        ((Number) o4).intValue();
        // The cast just above throws if the fourth argument is not a Number.
        return VoidResult.INSTANCE;
    }

    public EmptyContentLambda(final int arity) {
        super(arity);
    }
}
