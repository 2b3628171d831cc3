package unnamed;

public final class ResumeContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public SessionUser flowCollector;
    public final SessionRepository owner;
    
    public ResumeContinuation(final SessionRepository owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Calls refresh again with this continuation so it picks up at label; the first two
        // arguments are always null and false.
        return this.owner.refresh(null, false, this);
    }
}
