package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambda classes: the Kotlin runtime's Lambda, which records the arity.
 */
public abstract class LambdaBase extends Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
