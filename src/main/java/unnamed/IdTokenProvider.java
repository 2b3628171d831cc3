/*
 * Stateless sign-in provider with the key "id_token". buildRequest fills an AuthConfig through the
 * caller's builder and encodes it as a JSON object with the shared JsonDefaults instance, and
 * execute decodes the server's response into UserInfo. Every instance equals every other and all
 * share one constant hash code, which keeps equals and hashCode consistent.
 */
package unnamed;

import io.github.jan.supabase.auth.user.UserInfo;
import io.github.jan.supabase.exceptions.SupabaseEncodingException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class IdTokenProvider implements RequestSource {
    public static final IdTokenProvider INSTANCE = new IdTokenProvider();

    @Override
    public final JsonElement buildRequest(Function1 builder) {
        builder.getClass();
        Json json = JsonDefaults.instance;
        // The token fields are set before the builder runs, so anything the builder assigns
        // overrides them; accessToken and nonce stay null unless the builder sets them.
        AuthConfig authConfig = new AuthConfig();
        authConfig.idToken = "";
        authConfig.accessToken = null;
        authConfig.nonce = null;
        builder.invoke(authConfig);
        json.getClass();
        return JsonElementKt.getJsonObject(json.encodeToJsonElement((SerializationStrategy) AuthConfig.Companion.serializer(), authConfig));
    }

    @Override
    public final String getKey() {
        return "id_token";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IdTokenProvider;
    }

    @Override
    public final int hashCode() {
        return 135843199;
    }

    @Override
    public final String toString() {
        return "IDToken";
    }

    @Override
    public final UserInfo execute(JsonElement response) throws SupabaseEncodingException {
        try {
            Json json = JsonDefaults.instance;
            json.getClass();
            return (UserInfo) json.decodeFromJsonElement(UserInfo.Companion.serializer(), response);
        } catch (MissingFieldException e) {
            throw new SupabaseEncodingException("Couldn't decode sign up id token result. Input: " + response);
        }
    }
}
