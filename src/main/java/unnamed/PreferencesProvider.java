package unnamed;

/**
 * Process-wide holder, kept by the service locator, of the account that is being signed up: the
 * sign-up step stores it and the code verification screen reads it. Null until an account is
 * pending.
 */
public final class PreferencesProvider {
    public volatile UserSettings settings;
}
