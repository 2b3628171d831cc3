package unnamed;

/**
 * Gives the result that ResultSupplier hands on.
 */
public interface ResultProvider {
    Object fetch();
}
