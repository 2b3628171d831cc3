package unnamed;

/**
 * The payload that IndexedItem and PrioritizedItem carry; no member of it is called.
 */
public interface ItemPayload {
}
