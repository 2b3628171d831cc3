package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a TrialTestCreator's approveTrialTest, handed to the session repository as
 * its check before a test is created (the suspend function type (String?, Long, List) -> Unit).
 */
public class MethodReference extends FunctionReferenceImpl implements Function4 {
    public MethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object qbankId, Object testId, Object questionIds, Object continuation) {
        return ((TrialTestCreator) this.receiver).approveTrialTest((String) qbankId, ((Long) testId).longValue(), (List) questionIds, (Continuation) continuation);
    }
}
