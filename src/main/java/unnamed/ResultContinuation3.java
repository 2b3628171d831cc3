package unnamed;

public final class ResultContinuation3 extends ContinuationFrame {
    public final SuspendingSource owner;
    public Object result;
    public int label;

    public ResultContinuation3(SuspendingSource owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
