package unnamed;

/**
 * The pending account of a sign-up: accountKey is the address the verification code was sent to.
 */
public final class UserSettings {
    public final String accountKey;

    public UserSettings(String accountKey) {
        this.accountKey = accountKey;
    }
}
