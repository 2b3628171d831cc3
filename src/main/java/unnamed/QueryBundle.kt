package unnamed

/**
 * The question-table names and SELECT terms that the package question queries share, resolved
 * once from a [QuerySpec]. The system term joins the system column with its detail column as
 * "System (Detail)" when both exist. With [usesTagMappings], subject and system filters go
 * through the package's tag mappings instead of the columns.
 */
class QueryBundle(querySpec: QuerySpec, taxonomyQuery: Boolean) {
    @JvmField val table: String = querySpec.questionTable
    @JvmField val idColumn: String = querySpec.idColumn
    @JvmField val usesTagMappings: Boolean = taxonomyQuery
    @JvmField val subjectColumn: String? = querySpec.subjectColumn
    @JvmField val systemColumn: String? = systemExpression(querySpec.systemColumn, querySpec.systemDetailColumn)
    @JvmField val topicColumn: String? = querySpec.topicColumn
    @JvmField val subjectSelect: String = selectAs(subjectColumn, "subject")
    @JvmField val systemSelect: String = selectAs(systemColumn, "system")
    @JvmField val topicSelect: String = selectAs(topicColumn, "topic")
    @JvmField val questionTextSelect: String = selectAs(querySpec.questionTextColumn, "question_text_html")
    @JvmField val explanationSelect: String = selectAs(querySpec.explanationColumn, "explanation_html")
    @JvmField val correctAnswerIdsSelect: String = selectAs(querySpec.correctAnswerIdsColumn, "correct_answer_ids")
    @JvmField val multipleSelect: String =
        querySpec.isMultipleColumn?.let { "COALESCE($it, 0) AS is_multiple" } ?: "0 AS is_multiple"
    @JvmField val difficultySelect: String = selectAs(querySpec.difficultyColumn, "difficulty")

    // Sequence order, then id; one term when both name the same column.
    @JvmField val orderBy: String = listOfNotNull(querySpec.sequenceColumn, querySpec.idColumn).distinct().joinToString(", ")

    companion object {
        /** "column AS alias", or NULL under the alias when the package has no such column. */
        @JvmStatic
        fun selectAs(column: String?, alias: String): String =
            if (column.isNullOrBlank()) "NULL AS $alias" else "$column AS $alias"

        private fun systemExpression(system: String?, detail: String?): String? = when {
            system != null && detail != null ->
                "CASE WHEN trim(COALESCE($detail, '')) <> '' THEN COALESCE($system, '') || ' (' || $detail || ')' ELSE COALESCE($system, '') END"
            else -> system ?: detail
        }
    }
}
