/*
 * Base for suspend lambdas: a continuation that also reports a fixed arity through FunctionBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    /**
     * The given int is returned unchanged by getArity.
     */
    public LambdaBase2(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    // Declared again so that the Kotlin subclasses can override it with an Object parameter.
    protected abstract Object invokeSuspend(Object result);

    @Override // unnamed.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion attached, the lambda is rendered in lambda form; once bound to a
        // completion, the continuation's own text is used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
