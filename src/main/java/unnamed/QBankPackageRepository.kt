package unnamed

import android.content.Context
import com.example.data.datasource.qbank.QBankDatabase
import com.example.domain.model.EmediciTestFilterIndex
import com.example.domain.model.Question
import com.example.domain.model.content.QuestionContent
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QBankPackageRepository(
    private val packageApi: PackageConfig,
    private val databaseProvider: DatabaseProvider,
    keyProvider: KeyProvider,
    context: Context,
) {
    companion object {
        @JvmStatic
        suspend fun openDatabase(repo: QBankPackageRepository, qbankId: String): QBankQuestionDao? {
            val result = repo.findLocalPackage(qbankId)
            if (result != null) {
                val request = result.first
                val file = result.second
                val version = request.schemaVersion
                // Only schema versions 1 and 2 are opened; any other version yields null.
                if (1 <= version && version < 3) {
                    // The database is cached per qbankId, so later calls reuse the first instance
                    // and its file.
                    val database = repo.databaseProvider.databaseCache.computeIfAbsent(qbankId) { DatabaseFactory(repo.databaseProvider, qbankId, file, 7).invoke(it) as Any }
                    return (database as QBankDatabase).qbankDao()
                }
            }
            return null
        }

        @JvmStatic
        suspend fun loadQuestions(
            repo: QBankPackageRepository,
            qbankId: String,
            subjects: List<String> = emptyList(),
            systems: List<String> = emptyList(),
            topics: List<String> = emptyList(),
            limit: Int = Int.MAX_VALUE
        ): List<Question> {
            return withContext(repo.dispatcher) { LoadQuestionsContinuation(repo, qbankId, limit, subjects, systems, topics, false).run() }
        }

        @JvmStatic
        suspend fun loadFilteredQuestions(
            source: QBankPackageRepository,
            qbankId: String,
            subjectKeys: List<String>,
            systems: List<String>,
            topics: List<String>,
            correctAnswerQuery: String,
            correctAnswerExactValues: List<String>
        ): List<String> {
            return withContext(source.dispatcher) { QuestionIdQuery(source, qbankId, subjectKeys, systems, topics, Int.MAX_VALUE, false, correctAnswerQuery, correctAnswerExactValues).run() }
        }

        @JvmStatic
        fun isPackageAvailable(repo: QBankPackageRepository, result: Pair<PackageConfig.InstalledPackage, File>?): Boolean {
            if (result != null) {
                val request = result.first
                // True if the verifier accepts the request, the package is usable locally, or the
                // strict-new-only rule matches this qbank id, compared ignoring case.
                if (repo.questionLoader.isAvailable(request) || repo.isUsableLocally(result) ||
                    LookupMode.valueOf("AUTO") == LookupMode.STRICT_NEW_ONLY &&
                    StringUtils.equalsIgnoreCase(request.qbankId, "uworld_usmle_step1_aug2026", true)
                ) {
                    return true
                }
            }
            return false
        }
    }

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val questionReader: PackageQuestionReader = PackageQuestionReader(keyProvider)
    val questionLoader = QuestionContentLoader(context, keyProvider)
    val cacheLock = Any()
    val subjectCache = ConcurrentHashMap<String, PackageCache>()
    val filterIndexCache = ConcurrentHashMap<String, Pair<String, EmediciTestFilterIndex>>()

    /** The companion's isPackageAvailable for this repository. */
    fun isPackageAvailable(result: Pair<PackageConfig.InstalledPackage, File>?): Boolean =
        Companion.isPackageAvailable(this, result)

    /** The companion's openDatabase for this repository: the qbank's question DAO, or null. */
    suspend fun openDatabase(qbankId: String): QBankQuestionDao? = Companion.openDatabase(this, qbankId)

    suspend fun fetchMetadata(qbankId: String): Any? {
        val task = TestFilterLoader(this, qbankId, null, 1)
        return ContextRunner.runInContext(dispatcher, task)
    }

    suspend fun fetchQuestionsByIds(qbankId: String, questionIds: List<String>): List<Question> {
        val task = QuestionLoader(questionIds, this, qbankId)
        return withContext(dispatcher) { task.load() }
    }

    /**
     * The questions with the given ids read straight from the installed package database, in the
     * package's question order; ids the package does not hold are left out.
     */
    fun loadQuestionsFromPackage(request: PackageConfig.InstalledPackage, questionIds: List<String>): List<Question> =
        loadContentFromPackage(request, questionIds).map { PackageQuestionReader.toQuestion(request.qbankId, it) }

    /** The content of the questions with the given ids, read as loadQuestionsFromPackage reads them. */
    fun loadContentFromPackage(request: PackageConfig.InstalledPackage, questionIds: List<String>): List<QuestionContent> {
        val database = questionReader.openDatabase(request)
        val contents = try {
            val spec = PackageQuestionReader.loadManifestSchema(request, database)
            // 0x774 leaves the id, subject, system, topic, random, source-subject and tag
            // arguments at their neutral values, so only the id list filters the rows.
            val rows = PackageQuestionReader.queryQuestionRows(questionReader, database, spec, null, questionIds,
                emptyList<String>(), emptyList<String>(), emptyList<String>(), questionIds.size, false, false, false, 0x774)
            questionReader.loadQuestions(database, request, spec, rows)
        } finally {
            database.close()
        }
        return contents.map { it as QuestionContent }
    }

    /**
     * How many questions of the qbank's package pass the subject, system, topic and answer
     * filters, counted from the matching ids.
     */
    suspend fun countQuestionIds(
        qbankId: String,
        subjectKeys: List<String>,
        systems: List<String>,
        topics: List<String>,
        correctAnswerQuery: String,
        correctAnswerExactValues: List<String>,
    ): Int = loadFilteredQuestions(this, qbankId, subjectKeys, systems, topics, correctAnswerQuery, correctAnswerExactValues).size

    /** How many of the given question ids pass the same filters as countQuestionIds. */
    suspend fun countUnansweredQuestions(
        qbankId: String,
        questionIds: List<String>,
        subjectKeys: List<String>,
        systems: List<String>,
        topics: List<String>,
        correctAnswerQuery: String,
        correctAnswerExactValues: List<String>,
    ): Int = countQuestions(this, qbankId, subjectKeys, topics, systems, correctAnswerExactValues, correctAnswerQuery, questionIds)

    /**
     * Up to limit ids of the qbank's package that pass the filters; randomizeQuestions draws them
     * at random, keeping item groups together.
     */
    suspend fun loadQuestionIds(
        qbankId: String,
        subjectKeys: List<String>,
        systems: List<String>,
        topics: List<String>,
        limit: Int,
        randomizeQuestions: Boolean,
        correctAnswerQuery: String,
        correctAnswerExactValues: List<String>,
    ): List<String> = withContext(dispatcher) {
        QuestionIdQuery(this@QBankPackageRepository, qbankId, subjectKeys, systems, topics, limit, randomizeQuestions,
            correctAnswerQuery, correctAnswerExactValues).run()
    }

    /**
     * count of the given ids: the first ones in order, or, when randomized, a random pick that
     * keeps the package's item groups whole (PackageQuestionReader.selectQuestionIds).
     */
    suspend fun selectQuestionIds(randomized: Boolean, ids: List<String>, count: Int, qbankId: String): List<String> {
        val request = findLocalPackage(qbankId)?.first ?: return ids.take(count)
        val database = questionReader.openDatabase(request)
        try {
            val spec = PackageQuestionReader.loadManifestSchema(request, database)
            @Suppress("UNCHECKED_CAST")
            return questionReader.selectQuestionIds(request, ids, count, randomized, database, spec) as List<String>
        } finally {
            database.close()
        }
    }

    /** One question of the qbank read on its own from the qbank database, or null. */
    suspend fun loadFallbackQuestion(qbankId: String, questionId: String): QuestionContent? =
        QuestionContentLoader2(this, qbankId, questionId).load()

    /**
     * The filter index of the qbank's installed package, or null when the qbank has none; read
     * once per package file and cached.
     */
    suspend fun loadTestFilterIndex(qbankId: String): EmediciTestFilterIndex? =
        ContextRunner.runInContext(dispatcher, TestFilterLoader(qbankId, this, null))

    /**
     * The distinct subject, system and topic rows of the qbank's installed package; empty when
     * no package is installed.
     */
    suspend fun loadSubjectRows(qbankId: String): List<SubjectRow> {
        val request = findLocalPackage(qbankId)?.first ?: return emptyList()
        return withContext(dispatcher) {
            @Suppress("UNCHECKED_CAST")
            (questionReader.loadSubjectRows(request) as List<SubjectRow>)
        }
    }

    /**
     * The subject options of the qbank's installed package for CatalogQueryCoroutine, which resumes
     * [continuation]: one entry per subject row, its name as key and label and its group as
     * description; none without a package. Returns the list, or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadOptions(qbankId: String?, continuation: Continuation<*>): Any? =
        (suspend {
            (if (qbankId == null) emptyList() else loadSubjectRows(qbankId)).map { row ->
                val name = row.subjectName?.trim().orEmpty()
                TaxonomyEntry(name, name, row.subjectGroup?.takeIf { it.isNotBlank() })
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<List<TaxonomyEntry>>)

    suspend fun findLocalPackage(qbankId: String): Pair<PackageConfig.InstalledPackage, File>? {
        // Null when no request exists or its path is not a regular file.
        val request = ContextRunner.runInContext<Any?>(packageApi.dispatcher, BreakdownRequestLoader(packageApi, qbankId, null, 0)) as PackageConfig.InstalledPackage? ?: return null
        val file = File(request.databasePath)
        return if (file.isFile) Pair(request, file) else null
    }

    fun isUsableLocally(result: Pair<PackageConfig.InstalledPackage, File>?): Boolean {
        if (result != null) {
            val request = result.first
            val version = request.schemaVersion
            // Same version range as openDatabase: 1 <= version < 3, plus a package validity check.
            if (1 <= version && version < 3 && questionReader.isValidPackage(request)) {
                return true
            }
        }
        return false
    }

    fun runWithFallback(request: PackageConfig.InstalledPackage, packageName: String?, capability: String, primary: Callback<*>, fallback: Callback<*>): Any? {
        return if (questionLoader.isAvailable(request)) {
            try {
                primary.invoke()
            } catch (e: Exception) {
                val qbankId = request.qbankId
                // The failure is fatal only when the lookup mode is STRICT_NEW_ONLY and the qbank
                // id matches; otherwise it falls back.
                val recoverable = LookupMode.valueOf("AUTO") != LookupMode.STRICT_NEW_ONLY ||
                    !StringUtils.equalsIgnoreCase(qbankId, "uworld_usmle_step1_aug2026", true)
                val sourceError = e as? SourceException
                // Fields from a SourceException take precedence over the given package name and
                // capability, and the class name is used when there is no message.
                PackageLogger.record(sourceError?.packageName ?: packageName, sourceError?.capability ?: capability, e.message ?: e.javaClass.simpleName, recoverable)
                // A non-recoverable error is rethrown after it is logged, so the fallback never
                // runs.
                if (!recoverable) throw e
                fallback.invoke()
            }
        } else if (LookupMode.valueOf("AUTO") == LookupMode.STRICT_NEW_ONLY &&
            StringUtils.equalsIgnoreCase(request.qbankId, "uworld_usmle_step1_aug2026", true)
        ) {
            PackageLogger.record(packageName, "capability", "source-fidelity package capability is unavailable", false)
            Preconditions.fail("STRICT_NEW_ONLY_SOURCE_CAPABILITY_MISSING")
        } else {
            fallback.invoke()
        }
    }
}
