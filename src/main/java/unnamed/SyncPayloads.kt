package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payloads of the sync records (see [SyncRecord]): the fields of each local row that are not
 * already in the record itself. Optional fields are left out of the JSON when they hold their
 * default. HighlightPayload is declared in Java beside them.
 */
@Serializable
@SerialName("com.example.data.repository.supabase.TestSessionPayload")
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
)

@Serializable
@SerialName("com.example.data.repository.supabase.BookmarkPayload")
data class BookmarkPayload(
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val isDeleted: Boolean,
    @JvmField val deletedAt: Long? = null,
)

@Serializable
@SerialName("com.example.data.repository.supabase.ProgressPayload")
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
)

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
