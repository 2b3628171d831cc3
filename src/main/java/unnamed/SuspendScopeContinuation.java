/*
 * Holds the coroutine state for PackageSourceRepository.downloadPackage. On resume it stores the
 * result, sets the sign bit of label to mark the resumption, and calls downloadPackage again with
 * itself. If that call suspends, COROUTINE_SUSPENDED is passed up unchanged. Any other value is
 * wrapped with Outcome.of.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendScopeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PackageSourceRepository scope;

    public SuspendScopeContinuation(PackageSourceRepository packageSourceRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scope = packageSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object downloadPackage = this.scope.downloadPackage(null, null, null, null, this);
        if (downloadPackage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadPackage;
        }
        return Outcome.of(downloadPackage);
    }
}
