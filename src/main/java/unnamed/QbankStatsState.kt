package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The question-bank screen's state: loading until the breakdown of the installed package is read
 * (CoroutineTask case 2), then either the [statistics] (the one breakdown) or an [errorMessage].
 */
data class QbankStatsState(
    val statistics: List<BreakdownReport> = emptyList(),
    val errorMessage: String? = null,
    val isLoading: Boolean = true,
) {
    /**
     * The default-argument form the Java callers use: each set bit of [defaults] takes the default
     * of that parameter (bit 0 statistics, bit 1 errorMessage, bit 2 isLoading), so 31 is the
     * initial loading state.
     */
    constructor(statistics: List<BreakdownReport>?, errorMessage: String?, defaults: Int) : this(
        if (defaults and 1 != 0 || statistics == null) emptyList() else statistics,
        if (defaults and 2 != 0) null else errorMessage,
        defaults and 4 != 0,
    )
}

// The view model's members under the names CoroutineTask's stats load (case 2) reads.
val QuestionBankViewModel.statsState: MutableStateFlow<Any?>
    get() = state

val QuestionBankViewModel.dataSource: QuestionBreakdownRepository?
    get() = repository
