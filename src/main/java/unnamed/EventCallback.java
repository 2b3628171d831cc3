/*
 * Callback interface with a single method that receives an Event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(Event event);
}
