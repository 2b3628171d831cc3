package unnamed

/**
 * Question breakdown of one package, built by QuestionBreakdownRepository.loadBreakdown. attempted
 * is the number of distinct attempted questions (capped at packageTotal), answered the attempted
 * ones not answered wrong last time and bookmarkCount those answered wrong; subjects and topics
 * are the two grouped lists the breakdown screen shows.
 */
data class BreakdownReport(
    @JvmField val packageId: String,
    @JvmField val displayName: String,
    @JvmField val packageTotal: Int,
    @JvmField val attempted: Int,
    @JvmField val answered: Int,
    @JvmField val bookmarkCount: Int,
    @JvmField val subjects: List<BreakdownStats>,
    @JvmField val topics: List<BreakdownStats>
) {
    // The names the summary card and the breakdown list read the same values under.
    @JvmField val title: String = displayName
    @JvmField val totalCount: Int = packageTotal
    @JvmField val answeredCount: Int = attempted
    @JvmField val correctCount: Int = answered
    @JvmField val incorrectCount: Int = bookmarkCount
    @JvmField val rows: List<BreakdownStats> = subjects
    @JvmField val columns: List<BreakdownStats> = topics
    @JvmField val items: List<BreakdownStats> = subjects
}

/**
 * One subject, system or topic of a breakdown. total is the group's question count in the package,
 * count the distinct attempted questions in it, attempted and answered split count as the report
 * does, and children holds the topics under a system.
 */
data class BreakdownStats(
    @JvmField val name: String,
    @JvmField val total: Int,
    @JvmField val count: Int,
    @JvmField val attempted: Int,
    @JvmField val answered: Int,
    @JvmField val children: List<BreakdownStats>
) {
    // Group names are unique within one list, so the lazy lists key their rows by the name.
    @JvmField val key: String = name

    // Share of the group's questions attempted, 0 for an empty group and never above 100.
    val percentAnswered: Int
        get() = if (total <= 0) 0 else (count * 100 / total).coerceIn(0, 100)
}
