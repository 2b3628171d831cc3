/*
 * Builds a per-package report of question totals and per-id counts for a question bank, grouped by
 * subject and by system with nested topics. loadStatistics resolves an installed package through
 * the database and hands it to loadBreakdown. loadBreakdown reads the package's own SQLite file
 * twice: once for taxonomy counts grouped by subject, system and topic, and once for the ids
 * returned by the first TestSessionQuery, which it looks up in chunks. Those results are combined
 * with the set from the second TestSessionQuery and folded into BreakdownStats trees by
 * buildGroupStats.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * database supplies installed package records, dispatchers supplies the dispatcher and source for
 * both TestSessionQuery reads, and the key provider is passed only to the PackageQuestionReader.
 */
class QuestionBreakdownRepository(
    private val database: PackageConfig,
    private val dispatchers: AnswerAttemptRecorder,
    listCacheKeyProducer: KeyProvider
) {
    /**
     * Fixed to Dispatchers.IO and exposed unchanged through dispatcher.
     */
    private val coroutineContext: CoroutineDispatcher = Dispatchers.IO
    private val questionQueries = PackageQuestionReader(listCacheKeyProducer)

    /** The dispatcher the stats load (CoroutineTask case 2) reads on. */
    val dispatcher: CoroutineDispatcher
        get() = coroutineContext

    /** The breakdown of the installed package of [qbankId]; null when it is not installed. */
    suspend fun loadStatistics(qbankId: String): BreakdownReport? =
        database.getInstalledPackage(qbankId)?.let { loadBreakdown(it) }

    /**
     * Every step runs inline in the caller's coroutine; only the two TestSessionQuery reads are
     * switched to dispatchers.dispatcher by ContextRunner.runIn.
     */
    suspend fun loadBreakdown(request: PackageConfig.InstalledPackage): BreakdownReport {
        // When this is false both database reads are skipped, so topicCounts and questions are
        // empty and the package total falls back to request.questionCount.
        val hasValidPackage = questionQueries.isValidPackage(request)

        val topicCounts: List<TopicCount> = if (hasValidPackage) {
            // use closes this first connection once the grouped counts are read; the second read
            // opens its own connection.
            questionQueries.openDatabase(request).use { db ->
                val schema = PackageQuestionReader.loadManifestSchema(request, db)
                val tableName = schema.questionTable
                val idColumn = schema.idColumn
                val subjectColumn = schema.subjectColumn
                val systemExpr = schema.systemColumn
                val systemLabelColumn = schema.systemDetailColumn
                val topicColumn = schema.topicColumn

                // Merges the system value with its detail label when both columns exist, for
                // example "Cardio" and "Valve" give "Cardio (Valve)", while a blank or null label
                // leaves just "Cardio"; with only one column that column is used, and with neither
                // the alias becomes NULL.
                val systemColumn = when {
                    systemExpr != null && systemLabelColumn != null ->
                        "CASE WHEN trim(COALESCE($systemLabelColumn, '')) <> '' THEN COALESCE($systemExpr, '') || ' (' || $systemLabelColumn || ')' ELSE COALESCE($systemExpr, '') END"
                    systemExpr != null -> systemExpr
                    systemLabelColumn != null -> systemLabelColumn
                    else -> null
                }

                val subjectAlias = aliasFor(subjectColumn, "subject")
                val systemAlias = aliasFor(systemColumn, "system")
                val topicAlias = aliasFor(topicColumn, "topic")
                aliasFor(schema.questionTextColumn, "question_text_html")
                aliasFor(schema.explanationColumn, "explanation_html")
                aliasFor(schema.correctAnswerColumn, "correct_answer_ids")
                aliasFor(schema.difficultyColumn, "difficulty")

                buildList {
                    schema.sequenceColumn?.let(::add)
                    add(idColumn)
                }.distinct().joinToString(", ")

                val counts = mutableListOf<TopicCount>()
                // GROUP BY and ORDER BY name the aliases, so a missing column groups as a single
                // NULL bucket rather than failing the query.
                db.rawQuery(
                    """
                SELECT $subjectAlias, $systemAlias, $topicAlias, COUNT(*) AS total
                FROM $tableName
                GROUP BY subject, system, topic
                ORDER BY subject, system, topic
                """.trimIndent(),
                    null
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        // Null subject, system or topic values become empty strings here, which
                        // later routes them to "Uncategorized" or out of the system tree.
                        counts.add(
                            TopicCount(
                                subject = PackageQuestionReader.getStringOrNull(cursor, "subject").orEmpty(),
                                system = PackageQuestionReader.getStringOrNull(cursor, "system").orEmpty(),
                                topic = PackageQuestionReader.getStringOrNull(cursor, "topic").orEmpty(),
                                total = PackageQuestionReader.getIntOrZero(cursor, "total")
                            )
                        )
                    }
                }
                counts
            }
        } else {
            emptyList()
        }

        // The TestSessionQuery result is treated as a list of question ids; the query is built
        // with mode 2 for this call and mode 4 for the next.
        val allAttempts: List<String> = ContextRunner.runIn(
            dispatchers.dispatcher,
            TestSessionQuery(dispatchers, request.qbankId, null, 2)
        )
        val bookmarks: Set<String> = ContextRunner.runIn(
            dispatchers.dispatcher,
            TestSessionQuery(dispatchers, request.qbankId, null, 4)
        )
        val bookmarksHashSet = bookmarks.toHashSet()

        val questions: List<QuestionRecord> = if (!hasValidPackage) {
            emptyList()
        } else {
            // Blank ids are dropped and duplicates removed; when nothing remains no second
            // connection is opened.
            val ids = allAttempts.filterNot { it.isBlank() }.toSet().toList()
            if (ids.isEmpty()) {
                emptyList()
            } else {
                // The schema and the system expression are rebuilt for this connection exactly as
                // in the counting query.
                questionQueries.openDatabase(request).use { db2 ->
                    val schema = PackageQuestionReader.loadManifestSchema(request, db2)
                    val tableName = schema.questionTable
                    val idColumn = schema.idColumn
                    val subjectColumn = schema.subjectColumn
                    val systemExpr = schema.systemColumn
                    val systemLabelColumn = schema.systemDetailColumn
                    val topicColumn = schema.topicColumn

                    val systemColumn = when {
                        systemExpr != null && systemLabelColumn != null ->
                            "CASE WHEN trim(COALESCE($systemLabelColumn, '')) <> '' THEN COALESCE($systemExpr, '') || ' (' || $systemLabelColumn || ')' ELSE COALESCE($systemExpr, '') END"
                        systemExpr != null -> systemExpr
                        systemLabelColumn != null -> systemLabelColumn
                        else -> null
                    }

                    val subjectAlias = aliasFor(subjectColumn, "subject")
                    val systemAlias = aliasFor(systemColumn, "system")
                    val topicAlias = aliasFor(topicColumn, "topic")
                    aliasFor(schema.questionTextColumn, "question_text_html")
                    aliasFor(schema.explanationColumn, "explanation_html")
                    aliasFor(schema.correctAnswerColumn, "correct_answer_ids")
                    aliasFor(schema.difficultyColumn, "difficulty")

                    buildList {
                        schema.sequenceColumn?.let(::add)
                        add(idColumn)
                    }.distinct().joinToString(", ")

                    val records = mutableListOf<QuestionRecord>()
                    // Each statement binds at most 700 ids, which keeps it under SQLite's limit on
                    // bound parameters; 1,500 ids run as chunks of 700, 700 and 100.
                    ids.chunked(700).forEach { chunk ->
                        val placeholders = chunk.joinToString(",") { "?" }
                        db2.rawQuery(
                            "SELECT $idColumn AS id, $subjectAlias, $systemAlias, $topicAlias FROM $tableName WHERE $idColumn IN ($placeholders)",
                            chunk.toTypedArray()
                        ).use { cursor ->
                            while (cursor.moveToNext()) {
                                // Only ids present in the package table produce a record, so ids
                                // unknown to this package are silently left out.
                                records.add(
                                    QuestionRecord(
                                        id = PackageQuestionReader.getStringOrNull(cursor, "id").orEmpty(),
                                        subject = PackageQuestionReader.getStringOrNull(cursor, "subject").orEmpty(),
                                        system = PackageQuestionReader.getStringOrNull(cursor, "system").orEmpty(),
                                        topic = PackageQuestionReader.getStringOrNull(cursor, "topic").orEmpty()
                                    )
                                )
                            }
                        }
                    }
                    records
                }
            }
        }

        // Distinct ids found in the package; any later count therefore ignores ids from the first
        // query that the table did not contain.
        val xpMap = questions.mapTo(HashSet()) { it.id }
        // Only entries of the mode 4 set that are also among the found ids are counted, and
        // unbookmarkedIds holds the remaining found ids.
        val bookmarkedIds = bookmarksHashSet.intersect(xpMap)
        val unbookmarkedIds = xpMap - bookmarkedIds

        // Totals per subject with blank subjects merged, for example rows (Cardio, 3), ("", 2),
        // (Cardio, 4) give Cardio 7 and Uncategorized 2.
        val topicBuckets: Map<String, Int> = topicCounts.groupBy({ topic ->
            topic.subject.takeIf { !it.isBlank() } ?: "Uncategorized"
        }) { it.total.let { total -> total } }.mapValues { it.value.sum() }

        // When the taxonomy counts sum to zero, for example for an invalid package or an empty
        // table, request.questionCount is used as the package total instead.
        val taxonomyTotal = topicCounts.sumOf { it.total }.let { total -> if (total > 0) total else request.questionCount }
        // A blank or missing name falls back to a title made from the package id.
        val displayName = request.qbankName?.takeIf { it.isNotBlank() } ?: toDisplayName(request.qbankId)
        // Capped at the package total, so 12 found ids against a total of 10 report 10.
        val attemptedUnique = xpMap.size.coerceAtMost(taxonomyTotal)
        val bookmarkedCount = bookmarkedIds.size

        return BreakdownReport(
            packageId = request.qbankId,
            displayName = displayName,
            packageTotal = taxonomyTotal,
            attempted = attemptedUnique,
            answered = unbookmarkedIds.size,
            bookmarkCount = bookmarkedCount,
            subjects = topicBuckets.map { (subject, total) ->
                buildGroupStats(subject, total, questions.filter {
                    (it.subject.takeIf { s -> s.isNotBlank() } ?: "Uncategorized") == subject
                }, unbookmarkedIds)
            }.sortedWith(
                compareByDescending<BreakdownStats> { it.percentAnswered }
                    .thenBy { it.name.lowercase() }
            ),
            topics = topicCounts.filter { it.system.isNotBlank() }
                .groupBy { it.system }
                .map { (system, bucket) ->
                    val systemQuestions = questions.filter { it.system == system }
                    // Merges rows with the same topic name that came from different subjects in
                    // this system, for example Valve 3 and Valve 2 become Valve 5; blank topics
                    // are left out of the children.
                    val topicMap = mutableMapOf<String, Int>()
                    bucket.forEach {
                        if (it.topic.isNotBlank()) {
                            topicMap[it.topic] = topicMap.getOrDefault(it.topic, 0) + it.total
                        }
                    }
                    // Each child counts only the system's questions whose topic matches exactly,
                    // then children are sorted by percentAnswered descending and name
                    // case-insensitively.
                    val children = topicMap.map { (topic, total) ->
                        buildGroupStats(topic, total, systemQuestions.filter { it.topic == topic }, unbookmarkedIds)
                    }.sortedWith(
                        compareByDescending<BreakdownStats> { it.percentAnswered }
                            .thenBy { it.name.lowercase() }
                    )
                    // The system node's total sums every row of the bucket, including blank-topic
                    // rows that have no child, so children totals can add up to less than the
                    // parent.
                    val subject = buildGroupStats(
                        system,
                        bucket.sumOf { it.total },
                        systemQuestions,
                        unbookmarkedIds
                    )
                    subject.copy(children = children)
                }.sortedWith(
                    compareByDescending<BreakdownStats> { it.percentAnswered }
                        .thenBy { it.name.lowercase() }
                )
        )
    }

    /**
     * Counts distinct ids: attempted receives how many are in attemptedIds and answered receives
     * the rest, for example ids {a, b, c} against {a, c} give count 3, attempted 2, answered 1;
     * total is passed through untouched from the taxonomy.
     */
    private fun buildGroupStats(
        name: String,
        total: Int,
        questions: List<QuestionRecord>,
        attemptedIds: Set<String>
    ): BreakdownStats {
        val ids = questions.map { it.id }.toSet()
        val answeredCount = ids.count { it in attemptedIds }
        val unanswered = ids.size - answeredCount
        return BreakdownStats(
            name = name,
            total = total,
            count = ids.size,
            attempted = answeredCount,
            answered = unanswered,
            children = emptyList()
        )
    }

    /**
     * Underscores and hyphens become spaces, empty pieces are dropped and each word's first letter
     * is upper-cased, so "cardio_step-1" becomes "Cardio Step 1".
     */
    private fun toDisplayName(packageId: String): String {
        return packageId.replace('_', ' ')
            .replace('-', ' ')
            .split(' ')
            .filter { it.isNotBlank() }
            .joinToString(" ") { it.replaceFirstChar { it.uppercaseChar() } }
    }

    /**
     * One select-list entry labelled alias: the column or expression when the package has one,
     * otherwise NULL, so the label exists either way and GROUP BY/ORDER BY by alias still work.
     */
    private fun aliasFor(column: String?, alias: String): String =
        if (column.isNullOrBlank()) "NULL AS $alias" else "$column AS $alias"

    /** One subject/system/topic bucket of the package's taxonomy and its question total. */
    private data class TopicCount(val subject: String, val system: String, val topic: String, val total: Int)

    /** One attempted question of the package with its subject, system and topic. */
    private data class QuestionRecord(val id: String, val subject: String, val system: String, val topic: String)
}
