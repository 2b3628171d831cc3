package unnamed;

import kotlin.jvm.internal.FunctionReference;

/**
 * Base of the app's function references (Kotlin's `receiver::function` objects): the library's
 * kotlin.jvm.internal.FunctionReference, with the bound receiver in its protected receiver field.
 * The six-argument constructor takes its arguments in the order the references pass them.
 */
public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase() {
        super(0);
    }

    public FunctionReferenceBase(int arity) {
        super(arity);
    }

    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
