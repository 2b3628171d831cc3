package unnamed;

/**
 * Gives access to the update state and its configuration map.
 */
public interface UpdateStateHolder {
    ModelFactory2 getState();
    LinkedMapCopy getConfig();
}
