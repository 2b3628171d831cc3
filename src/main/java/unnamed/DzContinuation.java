/*
 * Suspension state for RequestPipeline.proceed. The fields hold the saved locals and the label,
 * and invokeSuspend stores the resumed result and sets label's sign bit. It then re-enters proceed
 * with null arguments, passing itself as the continuation, so its saved fields supply the state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DzContinuation extends ContinuationImpl {
    public RequestPipeline receiver;
    public ConfigHolder config;
    public RequestContext context;
    public LockHandle lock;
    public int label;
    public Object result;
    public final RequestPipeline owner;

    public DzContinuation(RequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(null, null, null, null, this);
    }
}
