package unnamed;

/**
 * Singleton holding a default CoroutineNameKey built with 5.
 */
public final class ConstantsHolder {
   public static final ConstantsHolder INSTANCE = new ConstantsHolder();
   public static final CoroutineNameKey DEFAULT = new CoroutineNameKey(5);
}
