package unnamed;

/**
 * The access has ended.
 */
public final class ExpiredStatus implements LeaseStatus {
    public static final ExpiredStatus INSTANCE = new ExpiredStatus();

    private ExpiredStatus() {
    }
}
