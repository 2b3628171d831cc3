package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Handler identified by a string key.
 */
public interface KeyedHandler {
    String getKey();

    Object invoke(Function1 function1);

    ReportSource navigationSession(StateContext stateContext, Object obj);

    void uploadBlocking(StateUpdateScope stateUpdateScope, Object obj);
}
