package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionFrame extends CoroutineFrame
{
    public Object result;
    public int label;
    
    public SessionFrame(final Resumable continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Always reports suspension; the real result arrives through this frame's continuation.
        TextInputSessionKt.start(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
