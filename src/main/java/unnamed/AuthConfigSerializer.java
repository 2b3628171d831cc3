/*
 * Serializes AuthConfig through the shared EnvelopeSerializer under the name "AuthConfig"; create
 * builds each decoded value from seen, name and payload.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class AuthConfigSerializer extends EnvelopeSerializer<AuthConfig> {
    public static final AuthConfigSerializer INSTANCE = new AuthConfigSerializer();

    private AuthConfigSerializer() {
        super("AuthConfig");
    }

    @Override
    protected AuthConfig create(int seen, String name, JsonElement payload) {
        return new AuthConfig(seen, name, payload);
    }
}
