package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

/**
 * autoResolveMissing starts false; only the constructor argument reaches the superclass.
 */
public final class FeatureResolverTask extends AbstractCoroutineContextElement {

    public static final ObjectPool FIELD_LIMIT = new ObjectPool(23);

    public boolean autoResolveMissing;

    public FeatureResolverTask(ContextConfig configRequest) {
        super(configRequest);
    }

}
