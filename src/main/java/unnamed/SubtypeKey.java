package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A polymorphic context key (kotlin.coroutines.AbstractCoroutineContextKey) whose base key and safe
 * cast are readable: an element keyed on baseKey belongs to this key when safeCast returns it.
 */
public final class SubtypeKey<B extends CoroutineContext.Element, E extends B> extends AbstractCoroutineContextKey<B, E> {
    /** The topmost key this key is a subtype of. */
    public final CoroutineContext.Key<?> baseKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public SubtypeKey(CoroutineContext.Key<B> baseKey, Function1<CoroutineContext.Element, E> safeCast) {
        super(baseKey, safeCast);
        this.safeCast = safeCast;
        this.baseKey = baseKey instanceof SubtypeKey ? ((SubtypeKey<?, ?>) baseKey).baseKey : baseKey;
    }
}
