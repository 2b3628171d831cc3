package unnamed;

/**
 * The marker of a lazy value not computed yet: kotlin's UNINITIALIZED_VALUE under the name the
 * app's lazy copies use.
 */
public final class UninitializedValue {
    public static final Object INSTANCE = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private UninitializedValue() {
    }
}
