package unnamed;

/**
 * Keys of the app's own coroutine context elements that are named here rather than on the
 * element. SCALE_KEY keys the scale factor element (WeightedItem).
 */
public final class ContextKeys {
    public static final ContextKey SCALE_KEY = new ContextKey(12);

    private ContextKeys() {
    }
}
