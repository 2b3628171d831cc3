/*
 * Pointer node that reports whether it is enabled and read-only and sends each touch event to a
 * replaceable callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchListener extends NodeBase implements PointerListener {
    /**
     * Mutable, unlike readOnly, so the node can be turned on or off without being replaced.
     */
    public boolean enabled;
    public final boolean readOnly;
    /**
     * Mutable so the handler can be swapped. handleEvent always calls whatever function is stored
     * at the time of the call.
     */
    public Function1 onEvent;

    public TouchListener(boolean enabled, boolean readOnly, Function1 onEvent) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onEvent = onEvent;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final void handleEvent(TouchEvent event) {
        // Calls the callback without checking enabled or readOnly, so any filtering on those flags
        // has to happen in the callback or the caller.
        this.onEvent.invoke(event);
    }
}
