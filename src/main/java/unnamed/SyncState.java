package unnamed;

/**
 * The holder that PreferenceSyncCoroutine's kind 4 updates: whether it is active, whether it is
 * retained, the action run when it stops being active while not retained, and the listener told
 * of every update. Only the members that coroutine reads and writes.
 */
public final class SyncState {
    public boolean active;
    public boolean retained;
    public PendingAction pendingAction;
    public Callback onChange;
}
