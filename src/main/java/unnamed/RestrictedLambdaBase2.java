package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The same restricted suspend lambda base under its second name.
 */
public abstract class RestrictedLambdaBase2 extends RestrictedLambdaBase {

    public RestrictedLambdaBase2(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
