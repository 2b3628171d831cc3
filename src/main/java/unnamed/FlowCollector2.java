/*
 * Contract of four operations: starting with a Function1, running under a continuation,
 * classifying throwables, and mapping values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FlowCollector2 {
    void start(Function1 rawLogger);
    Object runInScope(Continuation cont, Object msg);
    boolean isCancellation(Throwable e);
    Object transform(Object obj);
}
