package unnamed;

public final class IdTokenProvider implements RequestSource {
    public static final IdTokenProvider INSTANCE = new IdTokenProvider();

    @Override
    public final fy1 buildRequest(ce1 builder) {
        builder.getClass();
        ax1 json = JsonDefaults.instance;
        AuthConfig authConfig = new AuthConfig();
        // Starts from an empty id token and null access token and nonce; the builder then fills in
        // real values.
        authConfig.idToken = "";
        authConfig.accessToken = null;
        authConfig.nonce = null;
        builder.invoke(authConfig);
        json.getClass();
        return JsonTrees.toElement(json.c((SerialStrategy) AuthConfig.Companion.serializer(), authConfig));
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
        // Fixed hash that matches equals, where every instance is equal to every other.
        return 135843199;
    }

    @Override
    public final String toString() {
        return "IDToken";
    }

    @Override
    public final IdTokenResult execute(fy1 response) throws AuthProviderException {
        try {
            ax1 json = JsonDefaults.instance;
            json.getClass();
            return (IdTokenResult) json.a((SerialStrategy) IdTokenResult.Companion.serializer(), response);
        } catch (FormatMismatchException e) {
            // A decode failure becomes AuthProviderException, and the raw response is put in the
            // message.
            throw new AuthProviderException("Couldn't decode sign up id token result. Input: " + response);
        }
    }
}
