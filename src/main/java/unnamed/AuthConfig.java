/*
 * Holds three optional strings (an ID token, an access token and a nonce) on top of the
 * serializable Envelope base. Its equals, hashCode and toString all take those three fields in the
 * same order. The three-argument constructor passes its values to Envelope unchanged and sets none
 * of the token fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.Serializable;

@Serializable
public final class AuthConfig extends Envelope {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public String idToken;
    public String accessToken;
    public String nonce;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any non-AuthConfig, including null, is unequal. Otherwise the fields are compared in
        // declaration order and the first mismatch returns false.
        if (!(o instanceof AuthConfig)) {
            return false;
        }
        AuthConfig other = (AuthConfig) o;
        if (!EqualityUtil.equal(idToken, other.idToken)) {
            return false;
        }
        if (!EqualityUtil.equal(accessToken, other.accessToken)) {
            return false;
        }
        if (!EqualityUtil.equal(nonce, other.nonce)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the three fields counts as 0 when null. 961 is 31 squared, the usual three-field hash.
        int hash = (idToken == null ? 0 : idToken.hashCode()) * 961;
        String accessToken = this.accessToken;
        // Worked example: idToken null, accessToken "a" (hash 97), nonce null gives (0 + 97) * 31
        // + 0 = 3007.
        int result = (hash + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        String nonce = this.nonce;
        return result + (nonce != null ? nonce.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text "null" through StringBuilder.append.
        return HtmlBuilder.appendField(new StringBuilder("Config(idToken=").append(idToken).append(", provider=null, accessToken=").append(accessToken).append(", nonce="), nonce, ')');
    }

    public AuthConfig() {}

    public AuthConfig(int seen, String text, JsonElement json) {
        super(seen, text, json);
    }
}
