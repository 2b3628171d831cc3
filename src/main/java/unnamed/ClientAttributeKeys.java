package unnamed;

import kotlinx.coroutines.CoroutineName;

public abstract class ClientAttributeKeys {
    /**
     * Coroutine name and attribute keys shared by client calls.
     */
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    public static final NamedAttributeKey clientConfigKey = new NamedAttributeKey("client-config");
}
