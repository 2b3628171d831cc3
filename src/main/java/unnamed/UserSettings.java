package unnamed;

/**
 * The pending account of a sign-up: accountKey is the address the verification code was sent to,
 * displayName the username it was created with (CoroutineTask's sign-up stores both, trimmed).
 */
public final class UserSettings {
    public final String accountKey;
    public final String displayName;

    public UserSettings(String accountKey, String displayName) {
        this.accountKey = accountKey;
        this.displayName = displayName;
    }
}
