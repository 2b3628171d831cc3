package unnamed;

/**
 * No access is granted (nobody is signed in).
 */
public final class NoAccessStatus implements LeaseStatus {
    public static final NoAccessStatus INSTANCE = new NoAccessStatus();

    private NoAccessStatus() {
    }
}
