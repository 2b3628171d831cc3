package unnamed

import android.content.Context
import com.example.data.datasource.qbank.QBankDatabase
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class QBankPackageRepository(
    private val packageApi: PackageConfig,
    private val databaseProvider: DatabaseProvider,
    keyProvider: KeyProvider,
    context: Context,
) {
    companion object {
        @JvmStatic
        suspend fun openDatabase(repo: QBankPackageRepository, qbankId: String): Any? {
            val result = repo.findLocalPackage(qbankId)
            if (result != null) {
                val request = result.first
                val file = result.second
                val version = request.schemaVersion
                // Only schema versions 1 and 2 are opened; any other version yields null.
                if (1 <= version && version < 3) {
                    // The database is cached per qbankId, so later calls reuse the first instance
                    // and its file.
                    val database = repo.databaseProvider.databaseCache.computeIfAbsent(qbankId, DatabaseFactory(repo.databaseProvider, qbankId, file, 7))
                    return (database as QBankDatabase).questionDao()
                }
            }
            return null
        }

        @JvmStatic
        suspend fun loadQuestions(
            repo: QBankPackageRepository,
            qbankId: String,
            subjects: List<Any?> = emptyList(),
            systems: List<Any?> = emptyList(),
            topics: List<Any?> = emptyList(),
            limit: Int = Int.MAX_VALUE
        ): Any? {
            return ContextRunner.runInContext(repo.dispatcher, LoadQuestionsContinuation(repo, qbankId, limit, subjects, systems, topics, false, null))
        }

        @JvmStatic
        suspend fun loadFilteredQuestions(
            repo: QBankPackageRepository,
            qbankId: String,
            subjects: List<Any?>,
            systems: List<Any?>,
            topics: List<Any?>,
            mode: String,
            questionIds: List<Any?>
        ): Any? {
            return ContextRunner.runInContext(repo.dispatcher, QuestionIdQuery(repo, qbankId, subjects, systems, topics, Int.MAX_VALUE, false, mode, questionIds, null))
        }

        @JvmStatic
        fun isPackageAvailable(repo: QBankPackageRepository, result: Pair<PackageConfig.InstalledPackage, File>?): Boolean {
            if (result != null) {
                val request = result.first
                // True if the verifier accepts the request, the package is usable locally, or the
                // strict-new-only rule matches this qbank id, compared ignoring case.
                if (repo.packageVerifier.isAvailable(request) || repo.isUsableLocally(result) ||
                    LookupMode.valueOf("AUTO") == LookupMode.STRICT_NEW_ONLY &&
                    StringUtils.equalsIgnoreCase(request.qbankId, "uworld_usmle_step1_aug2026", true)
                ) {
                    return true
                }
            }
            return false
        }
    }

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val capabilityChecker: PackageQuestionReader = PackageQuestionReader(keyProvider)
    private val packageVerifier = QuestionContentLoader(context, keyProvider)
    private val lock = Any()
    private val sessionCache = ConcurrentHashMap<String, Any>()
    private val statusCache = ConcurrentHashMap<String, Any>()

    suspend fun fetchMetadata(qbankId: String): Any? {
        val task = TestFilterLoader(this, qbankId, null, 1)
        return ContextRunner.runInContext(dispatcher, task)
    }

    suspend fun fetchQuestionsByIds(qbankId: String, questionIds: List<Any?>): Any? {
        val task = QuestionLoader(questionIds, this, qbankId, null)
        return ContextRunner.runInContext(dispatcher, task)
    }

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
            if (1 <= version && version < 3 && capabilityChecker.isValidPackage(request)) {
                return true
            }
        }
        return false
    }

    fun runWithFallback(request: PackageConfig.InstalledPackage, packageName: String, capability: String, primary: Callback<*>, fallback: Callback<*>): Any? {
        return if (packageVerifier.isAvailable(request)) {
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
