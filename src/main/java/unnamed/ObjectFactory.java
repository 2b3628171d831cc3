package unnamed;

/**
 * A plain object made by IndexedSupplier 9.
 */
public final class ObjectFactory {
}
