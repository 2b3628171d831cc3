/*
 * Saves the suspended progress of TestLauncher.launch, keeping the configuration across
 * suspensions; resuming stores the result, flags label with the sign bit and calls launch again
 * with this continuation so it continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.example.domain.model.TestConfiguration;

public final class MoContinuation extends ContinuationImpl {

    public TestConfiguration configuration;
    public Object result;
    public int label;
    public final TestLauncher owner;

    public MoContinuation(TestLauncher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.launch(null, this);
    }
}
