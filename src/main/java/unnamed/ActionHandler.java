/*
 * Abstract base for a handler bound to a composition that manages child compositions. Subclasses
 * must supply binding, visibility, focus, attachment, priority, a coroutine context and child add,
 * remove and key-update logic. The reset, event, clear and dispatch hooks default to doing
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import java.util.Set;

public abstract class ActionHandler {
    public void reset() {
    }

    /**
     * Returns the shared NoOpReceiver instance by default; subclasses override this to expose
     * their own composition-local map.
     */
    public androidx.compose.runtime.PersistentCompositionLocalMap getState() {
        return NoOpReceiver.INSTANCE;
    }

    public void onEvent(Composer composer) {
    }

    public void onClear() {
    }

    public void onDispatch(Composer composer) {
    }

    public abstract void bind(androidx.compose.runtime.ControlledComposition childNode, ComposableLambda colorSpec);

    public abstract boolean isVisible();

    public abstract boolean isFocused();

    public abstract boolean isAttached();

    public abstract int getPriority();

    public abstract kotlin.coroutines.CoroutineContext getLayoutHost();

    public abstract void onChildAdded(androidx.compose.runtime.ControlledComposition childNode);

    public abstract void updateKeys(Set set);

    public abstract void removeChild(androidx.compose.runtime.ControlledComposition childNode);

    public abstract void addChild(androidx.compose.runtime.ControlledComposition childNode);
}
