/*
 * Interface for registering named Lambda1 blocks, singly or from an array, exposing its state and
 * an unwrapped Registry.
 */
package unnamed;

public interface Registry extends ScopeElement {
    void register(String name, Lambda1 block);

    void registerAll(Lambda1[] functionlist, Lambda1 block);

    RegistryState getState();

    Registry unwrap();

}
