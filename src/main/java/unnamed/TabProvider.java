package unnamed;

/**
 * Implementers expose their NavDestination through getDestination.
 */
public interface TabProvider {
    NavDestination getDestination();
}
