/*
 * Holds the suspended state of UsageRecorder.record: two saved locals, the resume label and the
 * last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UsageRecorderContinuation extends ContinuationImpl {
    public String L$0;
    public UsageEntry L$1;
    public int label;
    public Object result;
    public final UsageRecorder this$0;

    public UsageRecorderContinuation(UsageRecorder usageRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usageRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation so that record resumes from its saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.record(null, this);
    }
}
