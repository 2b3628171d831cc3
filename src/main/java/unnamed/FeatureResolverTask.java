/*
 * Coroutine context element built on a ContextKey and carrying a mutable autoResolveMissing flag;
 * FIELD_LIMIT is one shared key instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class FeatureResolverTask extends AbstractCoroutineContextElement {

    public static final ContextKey FIELD_LIMIT = new ContextKey(23);

    public boolean autoResolveMissing;

    public FeatureResolverTask(ContextKey configRequest) {
        super(configRequest);
    }

}
