/*
 * Listener subtype that receives an Event through its accept method.
 */
package unnamed;

public interface ResultHandler extends Listener {
    void accept(Event watcherCallBack);
}
