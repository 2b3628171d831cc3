package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payloads of the sync records (see [SyncRecord]): the fields of each local row that are not
 * already in the record itself. Optional fields are left out of the JSON when they hold their
 * default. The test session, progress and bookmark payloads are read and written by the first
 * commit's generated serializers (TestSessionPayloadSerializer, ProgressPayloadSerializer,
 * BookmarkPayloadSerializer), which build them through the constructor taking the mask of the
 * elements read; HighlightPayload is declared in Java beside them.
 */
data class TestSessionPayload(
    @JvmField val mode: String,
    @JvmField val startedAt: Long,
    @JvmField val updatedAt: Long = startedAt,
    @JvmField val completedAt: Long? = null,
    @JvmField val title: String = "",
    @JvmField val qbankTitle: String? = null,
    @JvmField val currentQuestionIndex: Int = 0,
    @JvmField val orderedQuestionIdsJson: String = "[]",
    @JvmField val filterMetadata: String = "All questions",
    @JvmField val randomize: Boolean = false,
    @JvmField val timeLimitSeconds: Long? = null,
    @JvmField val deadlineTimestamp: Long? = null,
    @JvmField val totalQuestions: Int,
    @JvmField val answeredCount: Int,
    @JvmField val correctCount: Int,
    @JvmField val incorrectCount: Int,
    @JvmField val skippedCount: Int,
    @JvmField val accuracy: Int,
    @JvmField val timeUsedSeconds: Int,
    @JvmField val status: String,
) {
    /** TestSessionPayloadSerializer's constructor: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int, mode: String?, startedAt: Long, updatedAt: Long, completedAt: Long?, title: String?, qbankTitle: String?,
        currentQuestionIndex: Int, orderedQuestionIdsJson: String?, filterMetadata: String?, randomize: Boolean,
        timeLimitSeconds: Long?, deadlineTimestamp: Long?, totalQuestions: Int, answeredCount: Int, correctCount: Int,
        incorrectCount: Int, skippedCount: Int, accuracy: Int, timeUsedSeconds: Int, status: String?,
    ) : this(
        // mode, startedAt and elements 12 to 19 have no default.
        checkSeen(seen, 1044483, TestSessionPayloadSerializer.INSTANCE).let { mode!! },
        startedAt,
        if (seen and 4 == 0) startedAt else updatedAt,
        if (seen and 8 == 0) null else completedAt,
        if (seen and 16 == 0) "" else title!!,
        if (seen and 32 == 0) null else qbankTitle,
        if (seen and 64 == 0) 0 else currentQuestionIndex,
        if (seen and 128 == 0) "[]" else orderedQuestionIdsJson!!,
        if (seen and 256 == 0) "All questions" else filterMetadata!!,
        if (seen and 512 == 0) false else randomize,
        if (seen and 1024 == 0) null else timeLimitSeconds,
        if (seen and 2048 == 0) null else deadlineTimestamp,
        totalQuestions, answeredCount, correctCount, incorrectCount, skippedCount, accuracy, timeUsedSeconds, status!!,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<TestSessionPayload> = TestSessionPayloadSerializer.INSTANCE as KSerializer<TestSessionPayload>
    }
}

data class BookmarkPayload(
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val isDeleted: Boolean,
    @JvmField val deletedAt: Long? = null,
) {
    /** BookmarkPayloadSerializer's constructor: bit n of [seen] is set when element n was read. */
    constructor(seen: Int, createdAt: Long, updatedAt: Long, isDeleted: Boolean, deletedAt: Long?) : this(
        checkSeen(seen, 7, BookmarkPayloadSerializer.INSTANCE).let { createdAt },
        updatedAt,
        isDeleted,
        if (seen and 8 == 0) null else deletedAt,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<BookmarkPayload> = BookmarkPayloadSerializer.INSTANCE as KSerializer<BookmarkPayload>
    }
}

data class ProgressPayload(
    @JvmField val status: String,
    @JvmField val timesSeen: Int,
    @JvmField val timesAnswered: Int,
    @JvmField val timesCorrect: Int,
    @JvmField val timesIncorrect: Int,
    @JvmField val lastSelectedAnswerId: String? = null,
    @JvmField val lastAnsweredAt: Long? = null,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
) {
    /** ProgressPayloadSerializer's constructor: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int, status: String?, timesSeen: Int, timesAnswered: Int, timesCorrect: Int, timesIncorrect: Int,
        lastSelectedAnswerId: String?, lastAnsweredAt: Long?, createdAt: Long, updatedAt: Long,
    ) : this(
        // Only lastSelectedAnswerId and lastAnsweredAt have a default.
        checkSeen(seen, 415, ProgressPayloadSerializer.INSTANCE).let { status!! },
        timesSeen, timesAnswered, timesCorrect, timesIncorrect,
        if (seen and 32 == 0) null else lastSelectedAnswerId,
        if (seen and 64 == 0) null else lastAnsweredAt,
        createdAt, updatedAt,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ProgressPayload> = ProgressPayloadSerializer.INSTANCE as KSerializer<ProgressPayload>
    }
}

/** A payload read without one of the [required] elements fails, naming the missing ones. */
private fun checkSeen(seen: Int, required: Int, serializer: KSerializer<*>) {
    if ((seen and required) != required) FieldChecks.throwMissingFields(seen, required, serializer.descriptor)
}

@Serializable
@SerialName("com.example.data.repository.supabase.AnswerAttemptPayload")
data class AnswerAttemptPayload(
    @JvmField val testSessionId: String? = null,
    @JvmField val selectedAnswerIdsJson: String,
    @JvmField val correctAnswerIdsJson: String,
    @JvmField val wasCorrect: Boolean,
    @JvmField val answeredAt: Long,
    @JvmField val timeSpentMs: Long,
)
