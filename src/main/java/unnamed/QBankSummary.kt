package unnamed

/**
 * Totals of the installed question banks (InstalledQBankLoader): how many banks, their questions,
 * how many of those are solved, and the solved share from 0 to 1.
 */
data class QBankSummary(
    @JvmField val totalBanks: Int,
    @JvmField val totalQuestions: Int,
    @JvmField val solvedQuestions: Int,
    @JvmField val progress: Float,
)
