package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class HandlerDispatcher {

    val handlers = mutableVectorOf<EventHandler>()

    /**
     * A handler that throws stops the handlers after it for this event.
     */
    suspend fun dispatch(event: HandlerEvent) {
        // Handlers run one after another; each may suspend before the next one starts.
        handlers.forEach { handler ->
            handler.handle(event)
        }
    }
}
