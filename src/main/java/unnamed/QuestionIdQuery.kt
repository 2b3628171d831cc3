/*
 * Returns the ids of a session's questions, either from a load on the repository's dispatcher or
 * from one SQL query on the local package. The load path runs LoadQuestionsContinuation and keeps
 * only the ids of its results. The local path opens the package database and builds a WHERE clause
 * and bound arguments from keywords, difficulties, tags and the answer filter. It passes the
 * selected ids to selectQuestionIds and closes the database in finally.
 */
package unnamed

import kotlinx.coroutines.withContext

class QuestionIdQuery(
    private val repository: QBankPackageRepository,
    private val sessionKey: String,
    private val keywords: List<String>,
    private val difficulties: List<String>,
    private val tags: List<String>,
    private val pageSize: Int,
    private val unlimited: Boolean,
    private val sortOrder: String,
    private val filterIds: List<String>,
) {
    suspend fun run(): List<String> {
        val repo = this.repository
        val localPackage = repo.findLocalPackage(this.sessionKey)
        if (!repo.isUsableLocally(localPackage)) {
            // The package can't be queried locally, so load the questions on the repository's dispatcher
            return withContext(repo.dispatcher) {
                LoadQuestionsContinuation(
                    repo,
                    this@QuestionIdQuery.sessionKey,
                    this@QuestionIdQuery.pageSize,
                    this@QuestionIdQuery.keywords,
                    this@QuestionIdQuery.difficulties,
                    this@QuestionIdQuery.tags,
                    this@QuestionIdQuery.unlimited,
                ).run()
            }.map { f ->
                 f.id
            }
        }
        val queries = repo.questionReader
        // Reached only when isUsableLocally accepted localPackage; its first element opens the
        // database and is passed to the schema and taxonomy checks.
        val entity = localPackage!!.first
        val database = queries.openDatabase(entity)
        try {
            val schema = PackageQuestionReader.loadManifestSchema(entity, database)
            val aliases = QueryBundle(schema, TaxonomyQueries.hasTaxonomyTable(entity, database))
            val hasSourceSubjectTaxonomy = PackageQuestionReader.hasTaxonomySubjects(database)
            val clauses = ArrayList<String>()
            val args = ArrayList<String>()
            val subjects = this.keywords.mapTo(ArrayList()) { PackageQuestionReader.normalizeSubjectName(it) }
            // Each append call adds to clauses and args in step; if any returns false, an empty
            // list is returned without querying, and finally still closes the database.
            if (!PackageQuestionReader.appendSubjectFilter(clauses, args, aliases, subjects, hasSourceSubjectTaxonomy) || !PackageQuestionReader.appendSystemFilter(clauses, args, aliases, this.difficulties) || !PackageQuestionReader.appendOptionalInFilter(clauses, args, aliases.topicColumn, this.tags)) {
                return emptyList()
            }
            PackageQuestionReader.appendAnswerFilter(clauses, args, schema, aliases, this.sortOrder, this.filterIds)
            val whereClause = if (clauses.isEmpty()) "" else " WHERE " + clauses.joinToString(" AND ")
            // pageSize is clamped to 1..1000000, so 0 becomes 1 and 50 stays 50; this value still
            // goes to selectQuestionIds when unlimited raises the SQL limit.
            val pageCount = this.pageSize.coerceIn(1, 1000000)
            val limit = if (!this.unlimited) {
                pageCount
            } else {
                1000000
            }
            // Filter values are bound through args, while the column, table and ordering text from
            // aliases is concatenated into the SQL.
            return database.query("SELECT " + aliases.idColumn + " AS id FROM " + aliases.table + whereClause + " ORDER BY " + aliases.orderBy + " LIMIT " + limit, args.toTypedArray()).use { cursor ->
                val ids = buildList<String> {
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
                queries.selectQuestionIds(entity, ids, pageCount, this.unlimited, database, schema) as List<String>
            }
        } finally {
            database.close()
        }
    }
}
