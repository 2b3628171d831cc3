package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend lambda base that records its arity for function-type checks.
 */
public abstract class LambdaBase2 extends ContinuationImpl implements ArityFunction {
    private final int arity;

    public LambdaBase2(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion it prints as a lambda; once bound it uses the continuation form.
        if (getCompletion() == null) {
            return ReflectionSupport.factory.renderLambdaToString(this);
        } else {
            return super.toString();
        }
    }
}
