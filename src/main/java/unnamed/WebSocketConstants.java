/*
 * Holds shared WebSocket constants: a logger under Ktor's WebSocket name, coroutine names for
 * incoming and outgoing processing, and a normal-closure reason.
 */
package unnamed;

import io.ktor.websocket.CloseReason;
import org.slf4j.Logger;

import kotlinx.coroutines.CoroutineName;

import java.util.LinkedHashMap;

public abstract class WebSocketConstants {
    public static final Logger WEBSOCKET_LOGGER = Logger3.getLogger("io.ktor.websocket.WebSocket");
    public static final CloseReason NORMAL_CLOSE_REASON;
    public static final CoroutineName INCOMING_PROCESSOR = new CoroutineName("ws-incoming-processor");
    public static final CoroutineName OUTGOING_PROCESSOR = new CoroutineName("ws-outgoing-processor");

    static {
        LinkedHashMap linkedHashMap = CloseReasons.REGISTRY;
        // Code 1000 is the WebSocket normal-closure code. Reading REGISTRY first makes sure
        // CloseReasons is initialized.
        NORMAL_CLOSE_REASON = new CloseReason((short) 1000, "OK");
    }
}
