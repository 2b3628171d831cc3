/*
 * Counts the questions among the given ids that pass the subject, topic and other filters. When
 * the package is usable locally, it opens the package database, removes blank and duplicate ids,
 * and sums one COUNT(*) query per batch of ids. Each query's WHERE clause is built by
 * PackageQuestionReader helpers that add to shared clause and argument lists. Otherwise it fetches
 * the questions by id through the loader and counts those whose subject and topic match, checking
 * them in memory.
 */
package unnamed

suspend fun countQuestions(
    loader: QBankPackageRepository,
    packageId: String,
    subjects: List<String>,
    topics: List<String>,
    systems: List<String>,
    stems: List<String>,
    source: String,
    ids: List<String>
): Int {
    val metadata = loader.findLocalPackage(packageId)
    if (loader.isUsableLocally(metadata)) {
        val reader = loader.questionReader
        val packageSource = metadata!!.first
        // Blank ids are dropped and duplicates removed, so each id sits in one batch and is
        // counted at most once; for example ["a", "a", " "] becomes ["a"].
        val validIds = ids.filterNot { it.isBlank() }.distinct()
        var sum = 0
        // With no valid ids the database is never opened and the result is 0.
        if (validIds.isNotEmpty()) {
            val database = reader.openDatabase(packageSource)
            try {
                val querySpec = PackageQuestionReader.loadManifestSchema(packageSource, database)
                val bundle = QueryBundle(
                    querySpec = querySpec,
                    taxonomyQuery = TaxonomyQueries.hasTaxonomyTable(packageSource, database),
                )
                val hasSourceSubjectTaxonomy = PackageQuestionReader.hasTaxonomySubjects(database)
                // Ids go in batches of 700, so one query binds at most 700 id arguments plus those
                // the other filters add; 1500 ids make three queries of 700, 700 and 100.
                for (chunk in validIds.chunked(700)) {
                    // Each batch starts with empty clause and argument lists, which the helper
                    // calls below fill.
                    val clauses = ArrayList<String>()
                    val args = ArrayList<String>()
                    PackageQuestionReader.appendLowercaseInFilter(
                        clauses,
                        args,
                        bundle.idColumn,
                        chunk,
                    )
                    val subjectSet = subjects.mapTo(ArrayList()) { PackageQuestionReader.normalizeSubjectName(it) }
                    // A filter that reports false leaves this chunk out of the count.
                    if (!PackageQuestionReader.appendSubjectFilter(
                            clauses,
                            args,
                            bundle,
                            subjectSet,
                            hasSourceSubjectTaxonomy,
                        ) ||
                        !PackageQuestionReader.appendSystemFilter(
                            clauses,
                            args,
                            bundle,
                            systems,
                        ) ||
                        !PackageQuestionReader.appendOptionalInFilter(
                            clauses,
                            args,
                            bundle.topicColumn,
                            topics,
                        )
                    ) {
                        continue
                    }
                    PackageQuestionReader.appendAnswerFilter(
                        clauses,
                        args,
                        querySpec,
                        bundle,
                        source,
                        stems,
                    )
                    val where = " WHERE ${clauses.joinToString(" AND ")}"
                    // Each batch's count is added to the running sum; a cursor with no row adds 0.
                    sum += database.query(
                        "SELECT COUNT(*)" +
                            " FROM ${bundle.table}$where",
                        args.toTypedArray(),
                    ).use { cur ->
                        if (cur.moveToFirst()) {
                            cur.getInt(0)
                        } else {
                            0
                        }
                    }
                }
            } finally {
                // Closing in finally releases the database even when a query throws.
                database.close()
            }
        }
        return sum
    } else {
        // This path compares subject names and topics exactly, and an empty subject or topic list
        // matches every question.
        val filteredQuestions = loader.fetchQuestionsByIds(packageId, ids)
        var total = 0
        for (q in filteredQuestions) {
            val matchesSubject = subjects.isEmpty() || subjects.contains(q.subject.name)
            val matchesTopic = topics.isEmpty() || topics.contains(q.topic)
            val matches = matchesSubject && matchesTopic
            if (matches) {
                total = total + 1
            }
        }
        return total
    }
}
