package unnamed;

public final class FlowCollectContinuation extends xe0 {
    public final ValueCollector collector;
    public Object result;
    public int label;
    public ValueCollector savedCollector;
    public Object savedValue;

    public FlowCollectContinuation(ValueCollector collector, we0 completion) {
        super(completion);
        this.collector = collector;
    }

    /**
     * Stores the resumed result and sets the high bit of label before re-entering collector.emit
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
