package unnamed

/**
 * The question-bank screen's state: loading until the breakdown of the installed package is read,
 * then either the [report] or an [errorMessage].
 */
data class QuestionBankState(
    val report: BreakdownReport? = null,
    val errorMessage: String? = null,
    val isLoading: Boolean = true,
) {
    /**
     * The default-argument form the Java callers use: each set bit of [defaults] takes the default
     * of that parameter (bit 0 report, bit 1 errorMessage, bit 2 isLoading), so 31 is the initial
     * loading state.
     */
    constructor(report: BreakdownReport?, errorMessage: String?, defaults: Int) : this(
        if (defaults and 1 != 0) null else report,
        if (defaults and 2 != 0) null else errorMessage,
        defaults and 4 != 0,
    )
}
