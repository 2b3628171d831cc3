package unnamed;

/**
 * The state of a loader as shown in a dump: its listener, its start, change, abandon and reset
 * flags, and the load task running or being cancelled (null when none).
 */
public class ContentLoader {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset = true;
    public Object task;
    public Object cancellingTask;
}
