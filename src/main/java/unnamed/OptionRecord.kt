package unnamed

/**
 * One row of a question bank's qbank_options table: the option letter of its question, the option
 * text, whether it is correct and the explanation shown for it, if any.
 */
data class OptionRecord(
    val questionId: String,
    val optionLetter: String,
    val text: String,
    val isCorrect: Boolean,
    val explanation: String?,
)
