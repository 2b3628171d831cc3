/*
 * Lifecycle hooks an implementer receives on start, on stop and on disposal.
 */
package unnamed;

public interface ActionCallbacks {
    void onDispose();

    void onStart();

    void onStop();
}
