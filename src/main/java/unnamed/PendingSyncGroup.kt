package unnamed

/**
 * The records of one test session (or of one attempt with no session) that are pushed together
 * when a combined push was refused as a stale write, with the ids to mark SYNCED afterwards.
 */
class PendingSyncGroup {
    val records: MutableList<SyncRecord> = ArrayList()
    val sessionIds: MutableList<String> = ArrayList()
    val attemptIds: MutableList<String> = ArrayList()
}
