package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import java.util.Set;

/**
 * Base for handlers; the lifecycle hooks default to doing nothing and getState returns the no-op
 * receiver, so subclasses override only what they need.
 */
public abstract class ActionHandler {
    public void reset() {
    }

    public Receiver getState() {
        return NoOpReceiver.INSTANCE;
    }

    public void onEvent(Composer composer) {
    }

    public void onClear() {
    }

    public void onDispatch(Composer composer) {
    }

    public abstract void bind(ChildNode childNode, ComposableLambda colorSpec);

    public abstract boolean isVisible();

    public abstract boolean isFocused();

    public abstract boolean isAttached();

    public abstract int getPriority();

    public abstract LayoutHost getLayoutHost();

    public abstract void onChildAdded(ChildNode childNode);

    public abstract void updateKeys(Set set);

    public abstract void removeChild(ChildNode childNode);

    public abstract void addChild(ChildNode childNode);
}
