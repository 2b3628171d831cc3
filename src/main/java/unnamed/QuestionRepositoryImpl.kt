package unnamed

import com.example.data.local.dao.HighlightDao
import com.example.data.local.dao.QuestionDao
import com.example.data.local.dao.UserQuestionStateDao
import com.example.domain.model.EmediciFilterCatalog
import com.example.domain.model.PracticeFilter
import com.example.domain.model.QBank
import com.example.domain.model.Question
import com.example.domain.model.QuestionStatus
import com.example.domain.model.Subject
import com.example.domain.model.TestConfiguration
import com.example.domain.model.TestTaxonomyOption
import com.example.domain.model.TextHighlight
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.PackageConfig as QBankAccessPolicy
import unnamed.QuestionRepository2 as QuestionRepository
import unnamed.AnswerAttemptRecorder as RemotePracticeSource

/**
 * Question repository backed by the local question database. When a qbank is locally
 * playable, its package source and per-qbank state source are used instead.
 *
 * - Filters are orthogonal: a `PracticeFilter` can combine `subject` *and* `topic`.
 * - Question-status filters (`incorrect`, `marked`, `unanswered`) apply to package
 *   fetches as well as to the database fallback.
 */
class QuestionRepositoryImpl(
    internal val questionDao: QuestionDao,
    private val userQuestionStateDao: UserQuestionStateDao?,
    private val highlightDao: HighlightDao?,
    internal val qbankAccess: QBankAccessPolicy?,
    internal val questionSource: QBankPackageRepository?,
    private val remoteSource: RemotePracticeSource?
) : QuestionRepository {

    internal val dispatcher = Dispatchers.IO
    private val cache = ConcurrentHashMap<String, Any>()

    /** The package source under CatalogQueryCoroutine's name. */
    internal val source: QBankPackageRepository?
        get() = questionSource

    override suspend fun getQuestionsByQbank(qbankId: String): List<Question> = withContext(dispatcher) {
        if (qbankAccess?.isLocallyPlayable(qbankId) == true && questionSource != null) {
            return@withContext loadQuestions(emptyList(), emptyList(), 100_000, qbankId, emptyList())
        }
        questionDao.getAllQuestionsWithOptions().map { it.toDomain() }
    }

    override suspend fun getQuestionsByTopics(qbankId: String, topics: List<String>, subjects: List<String>): List<Question> = withContext(dispatcher) {
        loadQuestions(subjects, topics, 1_000, qbankId, emptyList())
    }

    override suspend fun getQuestionsBySystems(qbankId: String, systems: List<String>): List<Question> = withContext(dispatcher) {
        loadQuestions(emptyList(), emptyList(), 1_000, qbankId, systems)
    }

    override suspend fun getFilteredQuestionIds(filter: PracticeFilter): List<String> = withContext(dispatcher) {
        getQuestionsForFilter(filter).map { it.id }
    }

    override suspend fun getQuestionsForFilter(filter: PracticeFilter): List<Question> = withContext(dispatcher) {
        val remoteResult = fetchPracticeQuestions(filter)
        if (remoteResult != null) return@withContext remoteResult
        fetchFilteredQuestions(filter)
    }

    internal suspend fun fetchFilteredQuestions(filter: PracticeFilter): List<Question> {
        val subjectKeys = buildList {
            filter.subject?.let { add(it.name) }
            addAll(filter.subjects.map { it.name })
            addAll(filter.subjectKeys)
        }
        val effectiveTopics = buildList {
            // Blank topics and the "All Topics" placeholder are dropped so they never narrow the
            // result; an empty list means no topic filter.
            filter.topic?.takeIf { it.isNotBlank() && !it.equals("All Topics", ignoreCase = true) }?.let(::add)
            filter.topics.filterTo(this) { it.isNotBlank() && !it.equals("All Topics", ignoreCase = true) }
        }
        val remoteQbankId = filter.qbankId?.takeIf { qbankAccess?.isLocallyPlayable(it) == true }
        // Locally playable qbanks fetch up to 100,000 so the status filter below sees the whole
        // pool; the database path is capped at 1,000.
        val fetchLimit = if (remoteQbankId != null) 100_000 else 1_000
        val selectedSystems = filter.systems.filterNot { it.equals("All Systems", ignoreCase = true) }
        val fetched = loadQuestions(subjectKeys, effectiveTopics, fetchLimit, filter.qbankId, selectedSystems)
        // The status is applied as on the package path's ids (filterQuestionIdsByStatus): from the
        // bank's progress and bookmarks, where a session of the bank records them; "All" keeps the
        // pool as is. The result is still de-duplicated by id below.
        val keptIds = filterQuestionIdsByStatus(filter.qbankId, fetched.map { it.id }, filter.questionStatus).toSet()
        val filtered = fetched.filter { it.id in keptIds }.let { if (filter.isRandomized) it.shuffled() else it }
        return filtered.distinctBy { it.id }.take(filter.questionCount)
    }

    // Serves the filter from the locally playable qbank package. Returns null when the
    // qbank is not available there, so the caller falls back to the database.
    internal suspend fun fetchPracticeQuestions(filter: PracticeFilter): List<Question>? {
        // Each early return sends the caller to the database path instead of failing.
        val qbankId = filter.qbankId ?: return null
        val remoteSource = questionSource ?: return null
        if (qbankAccess?.isLocallyPlayable(qbankId) != true) return null

        // A set, so a subject named both directly and by key is sent once.
        val selectedSubjectKeys = buildSet {
            filter.subject?.let { add(it.name) }
            addAll(filter.subjects.map { it.name })
            addAll(filter.subjectKeys)
        }
        val selectedTopics = buildSet {
            filter.topic
                ?.takeIf { !it.equals("All Topics", ignoreCase = true) }
                ?.let(::add)
            filter.topics.filterNot { it.equals("All Topics", ignoreCase = true) }.forEach(::add)
        }
        val status = filter.questionStatus
        // Status filters run after the fetch, so a filtered request asks for up to 100,000
        // questions and trims to questionCount afterwards; an unfiltered request asks for exactly
        // questionCount, raised to at least 1.
        val requestCount = if (status == QuestionStatus.ALL) maxOf(filter.questionCount, 1) else 100_000
        val serverSystems = filter.systems.filterNot { it.equals("All Systems", ignoreCase = true) }
        val remoteQuestions = remoteSource.loadQuestions(
            qbankId = qbankId,
            subjectNames = selectedSubjectKeys,
            systems = serverSystems,
            topics = selectedTopics,
            questionCount = requestCount,
            deterministicOrder = filter.isRandomized && status == QuestionStatus.ALL
        )
        val filtered = when (status) {
            QuestionStatus.ALL -> remoteQuestions
            QuestionStatus.UNANSWERED -> {
                val ids = loadQuestionIdsByStatus(qbankId, QuestionStatus.UNANSWERED).toSet()
                remoteQuestions.filter { it.id !in ids }
            }
            QuestionStatus.INCORRECT -> {
                val ids = loadQuestionIdsByStatus(qbankId, QuestionStatus.INCORRECT).toSet()
                remoteQuestions.filter { it.id in ids }
            }
            QuestionStatus.MARKED -> {
                val ids = loadQuestionIdsByStatus(qbankId, QuestionStatus.MARKED).toSet()
                remoteQuestions.filter { it.id in ids }
            }
        }
        // The package source already orders "all" requests; status-filtered pools are shuffled here.
        val ordered = if (filter.isRandomized && status != QuestionStatus.ALL) filtered.shuffled() else filtered
        // De-duplication runs before take, so a repeated id cannot use up a slot; a questionCount
        // of zero or less yields an empty list.
        return ordered.distinctBy { it.id }.take(filter.questionCount)
    }

    internal fun hasAnyFilters(configuration: TestConfiguration): Boolean =
        configuration.topicTerms.isNotEmpty() ||
            configuration.richFilters.values.any { it.isNotEmpty() } ||
            configuration.paediatricAll

    internal fun resolveSubjectKeys(configuration: TestConfiguration): List<String> =
        configuration.subjectKeys.ifEmpty { configuration.subjects.map { it.name } }

    override suspend fun getQuestionsForConfiguration(configuration: TestConfiguration): List<Question> = withContext(dispatcher) {
        // A single subject or topic is also passed as subject/topic; with several, only the lists
        // are set.
        getQuestionsForFilter(
            PracticeFilter(
                qbankId = configuration.qbankId,
                subject = configuration.subjects.singleOrNull(),
                subjects = configuration.subjects,
                subjectKeys = resolveSubjectKeys(configuration),
                topic = configuration.topics.singleOrNull(),
                topics = configuration.topics,
                systems = configuration.systems,
                questionStatus = configuration.questionStatus,
                questionCount = configuration.questionCount,
                isRandomized = configuration.isRandomized
            )
        )
    }

    override suspend fun getConfigurationQuestions(configuration: TestConfiguration): List<Question> = withContext(dispatcher) {
        getQuestionsForConfiguration(configuration)
    }

    override suspend fun requiresTopicFiltering(configuration: TestConfiguration): Boolean = withContext(dispatcher) {
        hasAnyFilters(configuration)
    }

    override suspend fun getQuestionIdsForConfiguration(configuration: TestConfiguration, qbankId: String): List<String> = withContext(dispatcher) {
        getFilteredQuestionIds(
            PracticeFilter(
                qbankId = qbankId,
                subjectKeys = resolveSubjectKeys(configuration),
                topics = configuration.topics,
                systems = configuration.systems,
                questionStatus = configuration.questionStatus
            )
        )
    }

    override suspend fun getSubjectQuestionCounts(configuration: TestConfiguration): Map<String, Int> = withContext(dispatcher) {
        val countQbankId = configuration.qbankId?.takeIf { qbankAccess?.isLocallyPlayable(it) == true }
        // Each subject runs a full filter fetch, so the count costs one query per subject; for a
        // locally playable qbank the 100,000 cap keeps questionCount from cutting the count short.
        configuration.subjects.associate { subject ->
            val count = getQuestionsForFilter(
                PracticeFilter(
                    qbankId = configuration.qbankId,
                    subject = subject,
                    questionCount = if (countQbankId != null) 100_000 else configuration.questionCount
                )
            ).size
            subject.name to count
        }
    }

    override suspend fun getQuestionsForSubject(
        systems: List<String>,
        subject: Subject,
        qbankId: String
    ): List<Question> = withContext(dispatcher) {
        getQuestionsForFilter(PracticeFilter(qbankId = qbankId, subject = subject, systems = systems))
    }

    override suspend fun getQuestionById(id: String): Question? = withContext(dispatcher) {
        // A database miss is treated as authoritative.
        questionDao.getQuestionWithOptionsById(id)?.toDomain()
    }

    override suspend fun getQuestionsByIds(ids: Set<String>, limit: Int): List<Question> = withContext(dispatcher) {
        questionDao.getQuestionsWithOptionsByIds(ids.toList())
            .map { it.toDomain() }
            .take(limit)
    }

    override suspend fun getQuestionStats(@Suppress("UNUSED_PARAMETER") qbankId: String?, questionId: String): QuestionStats? = withContext(dispatcher) {
        // A question absent from the database yields null even when a state row exists.
        val question = getQuestionById(questionId) ?: return@withContext null
        // The user's question-state row, when present, supplies the seen/marked/incorrect flags.
        var isBookmarked = false
        var isSeen = false
        var isIncorrect = false
        // The answer counts are the user's own, from the same row.
        var correct = 0
        var attempted = 0
        var incorrect = 0
        if (userQuestionStateDao != null) {
            val scoped = userQuestionStateDao.getStateByQuestionId(questionId)
            if (scoped != null) {
                isBookmarked = scoped.marked
                isSeen = scoped.answered
                // Only an answered question whose last answer was wrong counts as incorrect; a
                // null correctness value leaves it false.
                isIncorrect = scoped.lastCorrect == false && scoped.answered
                correct = scoped.correctCount
                attempted = scoped.attemptCount
                incorrect = scoped.incorrectCount
            }
        }
        QuestionStats(
            correct = correct,
            attempted = attempted,
            percentage = if (attempted > 0) incorrect * 100 / attempted else 0,
            isSeen = isSeen,
            isBookmarked = isBookmarked,
            isLikelyIncorrect = isIncorrect
        )
    }

    override suspend fun updateQuestionState(qbankId: String, questionId: String, selectedIds: ArrayList<String>) {
        withContext(dispatcher) {
            // Records the selection on the question's existing local state row.
            val dao = userQuestionStateDao ?: return@withContext
            // With no existing state row nothing is written; this never creates a row.
            val existing = dao.getStateByQuestionId(questionId) ?: return@withContext
            dao.upsertState(
                existing.copy(
                    answered = true,
                    lastAnswer = selectedIds.joinToString(",")
                )
            )
        }
    }

    override suspend fun saveSelectedIds(ids: ArrayList<String>, qbankId: String) {
        withContext(dispatcher) {
            // A later save for the same qbank replaces the earlier list.
            cache[qbankId] = ids
        }
    }

    /**
     * The bundled bank, which DatabaseInitializer seeds into the question database on first run,
     * under the id that the bank selection falls back to (none while the database is empty), then
     * each installed package bank that the installer's registry records.
     */
    override suspend fun getAllQBanks(): List<QBank> = withContext(dispatcher) {
        val count = questionDao.getQuestionCount()
        val bundled = if (count > 0) listOf(QBank("usmle_step1", "USMLE Step 1", questionCount = count)) else emptyList()
        bundled + qbankAccess?.getInstalledPackages().orEmpty().filter { it.qbankId != "usmle_step1" }
            .map { QBank(it.qbankId, it.qbankName, examType = "", version = "${it.version}.0", description = null, questionCount = it.questionCount) }
    }

    override suspend fun clearCache() {
        withContext(dispatcher) {
            cache.clear()
        }
    }

    override suspend fun getQuestionIdsForSubject(qbankId: String, subjectName: String): List<String> = withContext(dispatcher) {
        getFilteredQuestionIds(PracticeFilter(qbankId = qbankId, subjectKeys = listOf(subjectName)))
    }

    override suspend fun getQuestionIdsForUser(userId: String): List<Question> = withContext(dispatcher) {
        (remoteSource?.loadAllQueue(userId) ?: emptyList()).ifEmpty {
            loadQuestions(emptyList(), emptyList(), 100_000, null, emptyList())
        }
    }

    private suspend fun loadQuestions(
        subjectKeys: List<String>,
        topics: List<String>,
        limit: Int,
        qbankId: String?,
        systems: List<String>
    ): List<Question> {
        // Locally playable qbanks are served from their package source; everything else
        // comes from the question database.
        if (qbankId != null && qbankAccess?.isLocallyPlayable(qbankId) == true &&
            questionSource != null) {
            return questionSource.loadQuestions(
                qbankId = qbankId,
                subjectNames = subjectKeys,
                topics = topics,
                systems = systems,
                limit = limit
            )
        }

        // The database path loads every question and filters in memory, matching systems against
        // each question's topic; an empty subject, topic or system list matches all, and the
        // limit is applied after filtering.
        return questionDao.getAllQuestionsWithOptions()
            .map { it.toDomain() }
            .filter { question ->
                (subjectKeys.isEmpty() || question.subject.name in subjectKeys) &&
                    (topics.isEmpty() || question.topic in topics) &&
                    (systems.isEmpty() || question.topic in systems)
            }
            .take(limit)
    }

    internal suspend fun filterQuestionIdsByStatus(
        qbankId: String?,
        ids: List<String>,
        status: QuestionStatus
    ): List<String> {
        // An empty list returns early so no status lookup is made.
        if (status == QuestionStatus.ALL || ids.isEmpty()) return ids

        val statusIds = loadQuestionIdsByStatus(qbankId, status).toHashSet()

        return when (status) {
            QuestionStatus.UNANSWERED -> ids.filterNot { it in statusIds }
            QuestionStatus.INCORRECT,
            QuestionStatus.MARKED -> ids.filter { it in statusIds }
            // Already returned above; kept so the when stays exhaustive.
            QuestionStatus.ALL -> ids
        }
    }

    internal suspend fun loadQuestionIdsByStatus(qbankId: String?, status: QuestionStatus): List<String> {
        // When a remote source exists it alone answers, even for a null qbankId; the DAO is
        // consulted only without it.
        remoteSource?.let { source ->
            return when (status) {
                QuestionStatus.ALL -> emptyList()
                // Unanswered returns the answered ids, which callers exclude; the numeric codes
                // are those the source's loadIds expects.
                QuestionStatus.UNANSWERED -> source.loadIds(qbankId, status = 2)
                QuestionStatus.MARKED -> source.loadIds(qbankId, status = 3)
                QuestionStatus.INCORRECT -> source.loadIds(qbankId, status = 4)
            }
        }
        return when (status) {
            QuestionStatus.ALL -> emptyList()
            QuestionStatus.UNANSWERED -> userQuestionStateDao?.getAnsweredQuestionIds() ?: emptyList()
            QuestionStatus.MARKED -> userQuestionStateDao?.getMarkedQuestionIds() ?: emptyList()
            QuestionStatus.INCORRECT -> userQuestionStateDao?.getIncorrectQuestionIds() ?: emptyList()
        }
    }

    override fun observeHighlights(qbankId: String?, questionId: String): Flow<List<TextHighlight>> {
        // Highlights come from the remote source only when a qbank is given; otherwise the local
        // DAO, or an empty flow if there is none.
        if (qbankId != null && remoteSource != null) {
            return remoteSource.observeHighlights(qbankId, questionId)
        }
        return highlightDao?.getHighlightsForQuestion(questionId)?.map { highlights -> highlights.map { it.toDomain() } }
            ?: flowOf(emptyList())
    }

    override suspend fun saveHighlight(questionId: String, highlight: TextHighlight) {
        withContext(dispatcher) {
            // A non-null result from the remote save skips the local insert; with no remote
            // source, or a null result, the highlight is stored locally.
            if (remoteSource?.saveHighlight(highlight) != null) return@withContext
            highlightDao?.insertHighlight(highlight.toEntity(questionId))
        }
    }

    /**
     * The local highlights of the question are replaced by the given ones; highlights of a qbank
     * with a remote source, or with no local DAO, are saved one by one.
     */
    override suspend fun replaceHighlights(questionId: String, highlights: List<TextHighlight>) {
        val dao = highlightDao
        if ((remoteSource != null && highlights.any { it.qbankId != null }) || dao == null) {
            super.replaceHighlights(questionId, highlights)
            return
        }
        withContext(dispatcher) {
            dao.replaceHighlightsForQuestion(questionId, highlights.map { it.toEntity(questionId) })
        }
    }

    /** The distinct subject, system and topic rows of the bank's installed package; none without a package. */
    private suspend fun subjectRows(qbankId: String): List<SubjectRow> =
        questionSource?.loadSubjectRows(qbankId).orEmpty()

    /** One option per distinct non-blank value, counted over the package rows, in label order. */
    private fun rowOptions(rows: List<SubjectRow>, value: (SubjectRow) -> String?, group: (SubjectRow) -> String? = { null }): List<TestTaxonomyOption> =
        rows.mapNotNull { row -> value(row)?.trim()?.takeIf { it.isNotEmpty() }?.let { it to row } }
            .groupBy { it.first }
            .map { (key, entries) ->
                TestTaxonomyOption(key = key, label = key, group = group(entries.first().second)?.takeIf { it.isNotBlank() }, questionCount = entries.size)
            }
            .sortedBy { it.label.lowercase() }

    /** The CatalogQueryCoroutine (variant 1) lists the bank's subject options. */
    override suspend fun getSubjects(qbankId: String): List<TestTaxonomyOption> =
        ContextRunner.runInContext(dispatcher, CatalogQueryCoroutine(this, qbankId, null))

    override suspend fun getSubjects(qbankId: String, systems: List<String>): List<TestTaxonomyOption> {
        if (systems.isEmpty()) return getSubjects(qbankId)
        val rows = subjectRows(qbankId)
        if (rows.isEmpty()) return super.getSubjects(qbankId, systems)
        return rowOptions(rows.filter { it.system in systems }, { it.subjectName }, { it.subjectGroup })
    }

    override suspend fun getSystems(qbankId: String): List<TestTaxonomyOption> =
        rowOptions(subjectRows(qbankId), { it.system })

    override suspend fun getTopics(qbankId: String): List<TestTaxonomyOption> {
        val rows = subjectRows(qbankId)
        if (rows.isEmpty()) return super.getTopics(qbankId)
        return rowOptions(rows, { it.topic })
    }

    override suspend fun getFilteredTopics(qbankId: String, systems: List<String>, subjects: List<String>): List<TestTaxonomyOption> {
        val rows = subjectRows(qbankId)
        if (rows.isEmpty()) return super.getFilteredTopics(qbankId, systems, subjects)
        // Empty system or subject lists do not narrow.
        return rowOptions(
            rows.filter { row ->
                (systems.isEmpty() || row.system in systems) && (subjects.isEmpty() || row.subjectName in subjects)
            },
            { it.topic },
        )
    }

    /** The CatalogQueryCoroutine (variant 2) loads the bank's filter catalog. */
    override suspend fun testFilterCatalog(qbankId: String): EmediciFilterCatalog? =
        ContextRunner.runInContext(dispatcher, CatalogQueryCoroutine(qbankId, this, null, 2))

    override suspend fun countAvailableQuestions(configuration: TestConfiguration): Int {
        val qbankId = configuration.qbankId ?: return 0
        val source = questionSource ?: return super.countAvailableQuestions(configuration)
        if (qbankAccess?.isLocallyPlayable(qbankId) != true) return super.countAvailableQuestions(configuration)
        return source.countQuestionIds(
            qbankId,
            resolveSubjectKeys(configuration),
            configuration.systems,
            configuration.topics,
            configuration.correctAnswerQuery,
            configuration.correctAnswerExactValues,
        )
    }

    /** The QuestionCountQuery counts the questions a configuration matches, status included. */
    override suspend fun countMatchingQuestions(configuration: TestConfiguration): Int =
        QuestionCountQuery(configuration, this).countQuestions()

}

/**
 * The access policy under CatalogQueryCoroutine's name `cache`, which the repository's own private
 * `cache` (the saved selections) does not shadow outside the class.
 */
internal val QuestionRepositoryImpl.cache: QBankAccessPolicy?
    get() = qbankAccess

/**
 * The package source's question fetch with the names this repository passes: subjects by name or
 * key, systems, topics, at most [questionCount] questions; [deterministicOrder] is handed on as
 * the package loader's shuffle flag, which orders "all" requests there.
 */
private suspend fun QBankPackageRepository.loadQuestions(
    qbankId: String,
    subjectNames: Collection<String>,
    systems: List<String>,
    topics: Collection<String>,
    questionCount: Int,
    deterministicOrder: Boolean,
): List<Question> = withContext(dispatcher) {
    LoadQuestionsContinuation(this@loadQuestions, qbankId, questionCount, subjectNames.toList(), systems, topics.toList(), deterministicOrder).run()
}

/** The same fetch in the package source's own order, at most [limit] questions. */
private suspend fun QBankPackageRepository.loadQuestions(
    qbankId: String,
    subjectNames: Collection<String>,
    topics: Collection<String>,
    systems: List<String>,
    limit: Int,
): List<Question> = loadQuestions(qbankId, subjectNames, systems, topics, limit, false)
