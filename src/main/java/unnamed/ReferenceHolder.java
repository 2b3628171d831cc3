package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a view model function (viewModel::name), as the Kotlin compiler builds it:
 * the receiver, the owner class, the function's name and JVM signature for reflection and equality.
 */
public abstract class ReferenceHolder extends FunctionReferenceImpl {
    protected ReferenceHolder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
