/*
 * Abstract event handler: subclasses must implement handle, while onEvent by default only
 * null-checks the reply.
 */
package unnamed;

import okhttp3.sse.EventSource;

public abstract class EventHandler {
    public static final CloseFrameSerializer NO_OP = new CloseFrameSerializer();

    public abstract void handle(HandledEvent call);

    public void onEvent(EventSource call, EventReply reply) {
        reply.getClass();
    }
}
