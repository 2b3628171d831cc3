/*
 * Abstract coroutine dispatcher that sits in a CoroutineContext under Interceptors.KEY. Subclasses
 * supply execute, and dispatch hands work to TypeCheckKt.safeDispatch. get and minusKey accept
 * both the plain interceptor key and SubtypeKey lookups. A subtype key matches when it, or its
 * base key, equals this element's key and its safeCast accepts this instance. isDispatchNeeded
 * answers true for every dispatcher except UnconfinedDispatcher, and limitedParallelism checks the
 * limit before wrapping this dispatcher.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class TaskDispatcher extends AbstractCoroutineContextElement implements ContextElement {
    /**
     * Lets a context lookup ask for a TaskDispatcher specifically, layered over the base
     * interceptor key.
     */
    public static final SubtypeKey KEY = new SubtypeKey(Interceptors.KEY, new IndexedLambda(18));

    public TaskDispatcher() {
        super(Interceptors.KEY);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        TypeCheckKt.safeDispatch(this, context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey keyed = (SubtypeKey) key;
            CoroutineContext.Key ownKey = getKey();
            // A SubtypeKey unrelated to this element's key finds nothing.
            if (ownKey != keyed && keyed.baseKey != ownKey) {
                return null;
            }
            // safeCast yields null when this instance is not of the requested subtype, and the
            // lookup then returns null.
            ContextElement result = (ContextElement) keyed.safeCast.invoke(this);
            if (result != null) {
                return result;
            }
            return null;
        }
        if (Interceptors.KEY == key) {
            return this;
        }
        return null;
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        ArgumentChecks.checkParallelism(parallelism);
        return new LimitedParallelismDispatcher(this, parallelism);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        CoroutineContext result = this;
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey keyed = (SubtypeKey) key;
            CoroutineContext.Key ownKey = getKey();
            if (ownKey != keyed && keyed.baseKey != ownKey) {
                return result;
            }
            // Removes this element only when the subtype key's cast accepts it; otherwise the
            // context is returned unchanged.
            if ((ContextElement) keyed.safeCast.invoke(this) != null) {
                return EmptyContext.INSTANCE;
            }
            return result;
        }
        if (Interceptors.KEY == key) {
            return EmptyContext.INSTANCE;
        }
        return result;
    }

    @Override
    public String toString() {
        // The simple class name plus a hex address, so two instances of one subclass print
        // differently.
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }

    public abstract void execute(CoroutineContext context, Runnable block);
}
