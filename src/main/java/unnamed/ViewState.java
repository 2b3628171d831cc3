/*
 * Plain mutable holder of view flags, page state, a scheduler and a timestamp, adding no behaviour
 * to IoUtils.
 */
package unnamed;

public final class ViewState extends IoUtils {
    public boolean ready;
    public boolean enabled;
    public boolean visible;
    public PageState pageState;
    public Dispatcher scheduler;
    public long timestamp;
    public boolean dirty;
}
