/*
 * Sink variant that receives a whole list at once through deliver.
 */
package unnamed;

import java.util.List;

public interface ListCallback extends ListSink {

    public void deliver(List items);
}
