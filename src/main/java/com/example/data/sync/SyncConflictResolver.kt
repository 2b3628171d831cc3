/*
 * Reconciles a locally stored record with the server's copy of the same record for five kinds of
 * user data, returning what should be stored locally and its sync state. Bookmarks, highlights and
 * notes share one deletion-aware, newest-wins rule, and notes also keep conflicting text as an
 * extra note. Question progress is merged field by field, and sessions rank deletion, then
 * completion, then recency. Results taken from the server are stamped SYNCED, while local winners
 * keep their own syncState. A null local copy always yields the remote copy as SYNCED.
 */
package com.example.data.sync

import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.data.local.userdata.entity.HighlightEntityV2
import com.example.data.local.userdata.entity.NoteEntity
import com.example.data.local.userdata.entity.QuestionProgressEntity
import com.example.data.local.userdata.entity.TestSessionEntity
import java.util.UUID

object SyncConflictResolver {

    /**
     * When exactly one side is deleted, the deletion wins if its time (deletedAt, or updatedAt
     * when that is null) is at or after the live side's updatedAt, so ties favour deletion. For
     * example, a local delete at 100 against a remote edit at 90 keeps the local copy as
     * PENDING_DELETE so the delete is sent. A remote edit at 120 instead falls through to the
     * timestamp comparison below.
     */
    fun resolveBookmark(local: BookmarkEntity?, remote: BookmarkEntity): BookmarkEntity {
        if (local == null) return remote.copy(syncState = "SYNCED")

        if (local.isDeleted && !remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            if (localDeleteTime >= remote.updatedAt) {
                return local.copy(syncState = "PENDING_DELETE")
            }
        } else if (!local.isDeleted && remote.isDeleted) {
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            if (remoteDeleteTime >= local.updatedAt) {
                return remote.copy(syncState = "SYNCED")
            }
        } else if (local.isDeleted && remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            // When both sides are deleted, the remote copy is kept, carrying the later of the two
            // delete times and the later update time.
            return remote.copy(
                isDeleted = true,
                deletedAt = maxOf(localDeleteTime, remoteDeleteTime),
                updatedAt = maxOf(local.updatedAt, remote.updatedAt),
                syncState = "SYNCED",
            )
        }

        // The comparison is strict, so equal timestamps resolve to the remote copy. A local winner
        // is returned unchanged and keeps its pending state.
        if (local.updatedAt > remote.updatedAt) {
            return local
        }
        return remote.copy(syncState = "SYNCED")
    }

    /**
     * Applies the same deletion and recency rules as resolveBookmark.
     */
    fun resolveHighlight(local: HighlightEntityV2?, remote: HighlightEntityV2): HighlightEntityV2 {
        if (local == null) return remote.copy(syncState = "SYNCED")

        if (local.isDeleted && !remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            if (localDeleteTime >= remote.updatedAt) {
                return local.copy(syncState = "PENDING_DELETE")
            }
        } else if (!local.isDeleted && remote.isDeleted) {
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            if (remoteDeleteTime >= local.updatedAt) {
                return remote.copy(syncState = "SYNCED")
            }
        } else if (local.isDeleted && remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            return remote.copy(
                isDeleted = true,
                deletedAt = maxOf(localDeleteTime, remoteDeleteTime),
                updatedAt = maxOf(local.updatedAt, remote.updatedAt),
                syncState = "SYNCED",
            )
        }

        if (local.updatedAt > remote.updatedAt) {
            return local
        }
        return remote.copy(syncState = "SYNCED")
    }

    /**
     * The second value of the pair is a backup note. It is non-null only when both texts survive
     * the deletion checks and still differ after trimming.
     */
    fun resolveNote(local: NoteEntity?, remote: NoteEntity): Pair<NoteEntity, NoteEntity?> {
        if (local == null) return remote.copy(syncState = "SYNCED") to null

        if (local.isDeleted && !remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            if (localDeleteTime >= remote.updatedAt) {
                return local.copy(syncState = "PENDING_DELETE") to null
            }
        } else if (!local.isDeleted && remote.isDeleted) {
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            if (remoteDeleteTime >= local.updatedAt) {
                return remote.copy(syncState = "SYNCED") to null
            }
        } else if (local.isDeleted && remote.isDeleted) {
            val localDeleteTime = local.deletedAt ?: local.updatedAt
            val remoteDeleteTime = remote.deletedAt ?: remote.updatedAt
            return remote.copy(
                isDeleted = true,
                deletedAt = maxOf(localDeleteTime, remoteDeleteTime),
                updatedAt = maxOf(local.updatedAt, remote.updatedAt),
                syncState = "SYNCED",
            ) to null
        }

        // Texts that differ only in surrounding whitespace are not treated as a conflict. Here a
        // tie keeps the local copy, unlike the bookmark rule.
        if (local.text.trim() == remote.text.trim()) {
            val resolved = if (local.updatedAt < remote.updatedAt) {
                remote.copy(syncState = "SYNCED")
            } else {
                local
            }
            return resolved to null
        }

        // Ties go to the local copy, and the other side's text becomes the backup.
        val (winner, loser) = if (local.updatedAt >= remote.updatedAt) {
            local to remote
        } else {
            remote.copy(syncState = "SYNCED") to local
        }

        // The losing text is kept as a new note so neither version is lost.
        val backupNote = NoteEntity(
            noteId = UUID.randomUUID().toString(),
            qbankId = loser.qbankId,
            questionId = loser.questionId,
            context = loser.context,
            text = "[Sync Conflict Backup]\n${loser.text}",
            createdAt = loser.createdAt,
            updatedAt = System.currentTimeMillis(),
            syncState = "PENDING_CREATE",
            isDeleted = false,
            deletedAt = null,
        )

        // The backup gets a fresh id and PENDING_CREATE, so it is stored as a separate note rather
        // than overwriting either version.
        return winner to backupNote
    }

    /**
     * Each counter takes the larger side rather than the sum, so increments made on both devices
     * since the last sync are not added together. For example, timesSeen 5 locally and 7 remotely
     * gives 7.
     */
    fun resolveProgress(local: QuestionProgressEntity?, remote: QuestionProgressEntity): QuestionProgressEntity {
        if (local == null) return remote.copy(syncState = "SYNCED")

        val mergedTimesSeen = maxOf(local.timesSeen, remote.timesSeen)
        val mergedTimesAnswered = maxOf(local.timesAnswered, remote.timesAnswered)
        val mergedTimesCorrect = maxOf(local.timesCorrect, remote.timesCorrect)
        val mergedTimesIncorrect = maxOf(local.timesIncorrect, remote.timesIncorrect)

        // A missing answer time counts as 0, so a side that has an answer wins. Ties go to the
        // remote copy.
        val localAnsweredAt = local.lastAnsweredAt ?: 0L
        val remoteAnsweredAt = remote.lastAnsweredAt ?: 0L

        // Status, selected answer and answer time come from the same side, so they describe one
        // answer.
        val (statusToUse, lastSelectedAnswerIdToUse, lastAnsweredAtToUse) = if (remoteAnsweredAt >= localAnsweredAt) {
            Triple(remote.status, remote.lastSelectedAnswerId, remote.lastAnsweredAt)
        } else {
            Triple(local.status, local.lastSelectedAnswerId, local.lastAnsweredAt)
        }

        val mergedUpdatedAt = maxOf(local.updatedAt, remote.updatedAt)
        val mergedCreatedAt = minOf(local.createdAt, remote.createdAt)

        // Only marked synced when the merge result is identical to the remote copy.
        val isMatchingServer = remote.status == statusToUse &&
            remote.timesSeen == mergedTimesSeen &&
            remote.timesAnswered == mergedTimesAnswered &&
            remote.timesCorrect == mergedTimesCorrect &&
            remote.timesIncorrect == mergedTimesIncorrect &&
            remote.lastSelectedAnswerId == lastSelectedAnswerIdToUse &&
            remote.lastAnsweredAt == lastAnsweredAtToUse &&
            remote.createdAt == mergedCreatedAt &&
            remote.updatedAt == mergedUpdatedAt

        // Any merged field that differs from the remote copy makes this PENDING_UPDATE. For
        // example, a local timesSeen of 8 against a remote 7 gives 8, which does not match, so the
        // merge is pushed back.
        return QuestionProgressEntity(
            qbankId = remote.qbankId,
            questionId = remote.questionId,
            status = statusToUse,
            timesSeen = mergedTimesSeen,
            timesAnswered = mergedTimesAnswered,
            timesCorrect = mergedTimesCorrect,
            timesIncorrect = mergedTimesIncorrect,
            lastSelectedAnswerId = lastSelectedAnswerIdToUse,
            lastAnsweredAt = lastAnsweredAtToUse,
            createdAt = mergedCreatedAt,
            updatedAt = mergedUpdatedAt,
            syncState = if (isMatchingServer) "SYNCED" else "PENDING_UPDATE",
        )
    }

    fun resolveSession(local: TestSessionEntity?, remote: TestSessionEntity): TestSessionEntity {
        if (local == null) return remote.copy(syncState = "SYNCED")

        // Any deletion outranks edits and completion. The local copy is kept only if it is deleted
        // at or after the remote deletion, so a local delete at 200 beats a remote delete at 150.
        if (local.deletedAt != null || remote.deletedAt != null) {
            if (local.deletedAt != null && (remote.deletedAt == null || local.deletedAt >= remote.deletedAt)) {
                return local
            }
            return remote.copy(syncState = "SYNCED")
        }

        // A completed session beats one that is not completed, whatever the timestamps.
        if (local.status == "COMPLETED" && remote.status != "COMPLETED") {
            return local
        }

        if (remote.status == "COMPLETED" && local.status != "COMPLETED") {
            return remote.copy(syncState = "SYNCED")
        }

        // The comparison is strict, so equal update times resolve to the remote copy.
        return if (local.updatedAt > remote.updatedAt) {
            local
        } else {
            remote.copy(syncState = "SYNCED")
        }
    }
}
