package unnamed;

/** The marker a loader entry holds as its data until a first result arrives. */
public final class LiveDataSentinel {
    public static final Object NOT_SET = new Object();

    private LiveDataSentinel() {
    }
}
