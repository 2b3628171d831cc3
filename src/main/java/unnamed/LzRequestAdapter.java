/*
 * Function reference that adapts a Function4 call to ProgressApi.send on the bound receiver,
 * casting the four arguments to String, long (through Number), List and Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class LzRequestAdapter extends FunctionReferenceImpl implements Function4 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return ((ProgressApi) (this.receiver)).send((String) p0, ((Number) p1).longValue(), (List) p2, (Continuation) p3);
    }

    /**
     * The arguments are reordered for FunctionReferenceImpl as arity, receiver, owner, name,
     * signature, flags.
     */
    public LzRequestAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
