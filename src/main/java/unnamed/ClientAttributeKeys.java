/*
 * Holds two shared keys: a coroutine name "call-context" and an attribute key "client-config".
 */
package unnamed;

import io.ktor.util.AttributeKey;
import kotlinx.coroutines.CoroutineName;

public abstract class ClientAttributeKeys {
    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
