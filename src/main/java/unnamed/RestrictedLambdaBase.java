package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * Base of the restricted suspend lambdas (sequence builders, deep recursive functions): the
 * Kotlin runtime's RestrictedSuspendLambda.
 */
public abstract class RestrictedLambdaBase extends RestrictedSuspendLambda {

    public RestrictedLambdaBase(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // Declared again so that the Kotlin subclasses can override it with an Object parameter.
    protected abstract Object invokeSuspend(Object result);
}
