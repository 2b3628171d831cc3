package unnamed

import io.ktor.websocket.CloseReason

/**
 * The websocket close codes by number (io.ktor.websocket.CloseReason.Codes keeps the same map
 * privately), in declaration order.
 */
object CloseReasons {
    @JvmField
    val REGISTRY: LinkedHashMap<Short, CloseReason.Codes> =
        CloseReason.Codes.entries.associateByTo(LinkedHashMap()) { it.code }
}
