/*
 * Acts as a child scope tied to a Composer owner. It forwards binding, visibility, layout-host and
 * child add/remove calls to owner.parent, and answers focus, attachment and priority from its own
 * constructor values. It tracks the Composers passed to onEvent in children, along with the key
 * sets registered through updateKeys. When a child is dispatched, or when clearChildren runs, each
 * child's table is removed from every registered key set. reset and onClear move
 * owner.childrenComposing down and up by one, so each onClear needs a matching reset to bring the
 * counter back.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconButtonKt;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SubscriptionScope extends ActionHandler {
    public final Composer owner;
    public final int depth;
    public final boolean skippable;
    public final boolean restartable;

    /**
     * Created lazily by updateKeys; it stays null until the first registration, and both
     * onDispatch and clearChildren check for that null.
     */
    public HashSet subscriptions;
    /**
     * An insertion-ordered set of the Composers added by onEvent, removed one at a time by
     * onDispatch or all at once by clearChildren.
     */
    public final LinkedHashSet children = new LinkedHashSet();
    public final StateHolder lazyContext =
            IconButtonKt.createState(Receiver.initial, TypeCheckerVariants.referentialEquality);

    public SubscriptionScope(Composer owner, int depth, boolean skippable, boolean restartable, CoroutineNameKey coroutineContext) {
        this.owner = owner;
        this.depth = depth;
        this.skippable = skippable;
        this.restartable = restartable;
    }

    @Override
    public final void bind(CompositionHandle composition, ComposableLambda content) {
        owner.parent.bind(composition, content);
    }

    @Override
    public final void reset() {
        owner.childrenComposing--;
    }

    @Override
    public final boolean isVisible() {
        return owner.parent.isVisible();
    }

    @Override
    public final boolean isFocused() {
        // isFocused reports the skippable flag and isAttached reports the restartable flag, both
        // fixed at construction.
        return skippable;
    }

    @Override
    public final boolean isAttached() {
        return restartable;
    }

    @Override
    public final Receiver getState() {
        return (Receiver) lazyContext.getValue();
    }

    /**
     * Priority is the depth given at construction.
     */
    @Override
    public final int getPriority() {
        return depth;
    }

    @Override
    public final LayoutHost getLayoutHost() {
        return owner.parent.getLayoutHost();
    }

    @Override
    public final void onChildAdded(CompositionHandle child) {
        // The owner's own composition is reported to the parent first, then the child, in two
        // separate calls.
        Composer composer = owner;
        composer.parent.onChildAdded(composer.composition);
        composer.parent.onChildAdded(child);
    }

    /**
     * Registers a set from which the keys of dispatched children are removed.
     */
    @Override
    public final void updateKeys(Set keys) {
        HashSet keySets = subscriptions;
        if (keySets == null) {
            keySets = new HashSet();
            subscriptions = keySets;
        }
        keySets.add(keys);
    }

    @Override
    public final void onEvent(Composer event) {
        children.add(event);
    }

    @Override
    public final void removeChild(CompositionHandle child) {
        owner.parent.removeChild(child);
    }

    @Override
    public final void onClear() {
        owner.childrenComposing++;
    }

    @Override
    public final void onDispatch(Composer message) {
        // Every registered key set loses message.table, then message itself leaves children; with
        // no registrations, only the second step runs.
        HashSet keySets = subscriptions;
        if (keySets != null) {
            Iterator iterator = keySets.iterator();
            while (iterator.hasNext()) {
                ((Set) iterator.next()).remove(message.table);
            }
        }
        LinkedHashSet childSet = children;
        Checksums.checkNotNull(childSet);
        childSet.remove(message);
    }

    @Override
    public final void addChild(CompositionHandle child) {
        owner.parent.addChild(child);
    }

    public final void clearChildren() {
        LinkedHashSet childSet = children;
        // Does nothing when children is empty. Otherwise it removes every child's table from every
        // key set, then empties children even when no key sets exist; for example, two children
        // and three key sets make six remove calls before the clear.
        if (!childSet.isEmpty()) {
            HashSet keySets = subscriptions;
            if (keySets != null) {
                Iterator it = childSet.iterator();
                while (it.hasNext()) {
                    Composer child = (Composer) it.next();
                    Iterator iterator = keySets.iterator();
                    while (iterator.hasNext()) {
                        ((Set) iterator.next()).remove(child.table);
                    }
                }
            }
            childSet.clear();
        }
    }
}
