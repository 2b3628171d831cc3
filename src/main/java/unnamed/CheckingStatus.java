package unnamed;

/**
 * An access check is under way.
 */
public final class CheckingStatus implements LeaseStatus {
    public static final CheckingStatus INSTANCE = new CheckingStatus();

    private CheckingStatus() {
    }
}
