package unnamed

/**
 * Per-question numbers shown beside a question: how often it was answered correctly, how often it
 * was attempted, the share of wrong answers in percent, and the user's own seen, bookmarked and
 * last-answer-wrong flags.
 */
data class QuestionStats(
    val correct: Int,
    val attempted: Int,
    val percentage: Int,
    val isSeen: Boolean,
    val isBookmarked: Boolean,
    val isLikelyIncorrect: Boolean,
)
