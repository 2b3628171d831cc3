/*
 * An InputNode whose input handling runs one LibraryCoroutine and ignores events delivered through
 * onEvent.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendingLayoutNode extends InputNode {
    @Override
    public final void onEvent(NodeEvent event) {
    }

    @Override
    public final Object runInput(CoroutineScope2 scope, ContinuationRef continuation) {
        InputHandler handler = new InputHandler(this, null, 1);
        NodeAction action = new NodeAction(11, this);
        ConfigValue config = ConfigHolder.DEFAULT;
        // Awaits the coroutine built from this node's handler and NodeAction(11, this) under the
        // caller's continuation.
        Object result = CloseUtils.awaitCoroutine(new LibraryCoroutine(scope, handler, null, null, action, null, 10), continuation);
        pg0 suspended = pg0.COROUTINE_SUSPENDED;
        Unit unit = n45.a;
        // Collapses any completed result to Unit, so callers see either the suspension marker or
        // Unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public SuspendingLayoutNode(InteractionTracker interactionTracker, IndicationProvider indicationProvider, boolean enabled, String label, SemanticRole role, Callback onClick) {
        super(interactionTracker, indicationProvider, enabled, label, role, onClick);
    }
}
