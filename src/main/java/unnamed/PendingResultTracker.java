package unnamed;

/**
 * What ApiTask.notifyCallback is handed (Play services' tracker of pending results); no caller
 * reads its members.
 */
public class PendingResultTracker {
}
