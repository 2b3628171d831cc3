package unnamed;

import kotlinx.coroutines.Job;

/**
 * Context keys the flow invariant check compares against: JOB is the key of the coroutine's Job.
 */
public final class FlowKeys {
    public static final Job.Key JOB = Job.Key;

    private FlowKeys() {
    }
}
