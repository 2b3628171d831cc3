package unnamed;

/**
 * Singleton holding a default ContextKey built with 5.
 */
public final class ConstantsHolder {
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();
   public static final ContextKey DEFAULT = new ContextKey(5);
}
