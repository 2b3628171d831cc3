package unnamed;

/** The action a SyncState runs when it stops being active while not retained. */
public interface PendingAction {
    void run();
}
