package unnamed

private typealias SyncSummaryCounts = SyncSummary

/**
 * Builds a [SyncSummary] from named counts, each 0 unless given, as Kotlin callers write it (the
 * Java class itself takes every count in field order; the timestamp comes first here so that the two
 * signatures differ).
 */
fun SyncSummary(
    timestamp: Long,
    bookmarksPushed: Int = 0,
    bookmarksPulled: Int = 0,
    highlightsPushed: Int = 0,
    highlightsPulled: Int = 0,
    notesPushed: Int = 0,
    notesPulled: Int = 0,
    progressPushed: Int = 0,
    progressPulled: Int = 0,
    attemptsPushed: Int = 0,
    attemptsPulled: Int = 0,
    sessionsPushed: Int = 0,
    sessionsPulled: Int = 0,
    conflictsResolved: Int = 0,
): SyncSummary = SyncSummaryCounts(
    bookmarksPushed, bookmarksPulled, highlightsPushed, highlightsPulled, notesPushed, notesPulled,
    progressPushed, progressPulled, attemptsPushed, attemptsPulled, sessionsPushed, sessionsPulled,
    conflictsResolved, timestamp,
)
