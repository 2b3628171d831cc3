/*
 * Answers three kinds of query about the question bank package for key, chosen by mode. Mode 0
 * lists sorted distinct subject names, taken from the local subject rows when the package is
 * usable locally and from all loaded questions otherwise. Mode 1 lists them only from a usable
 * local package, and mode 2 returns a test filter index for one fixed key when the package has
 * schema version 1 or 2. Modes 1 and 2 cache per key under a fingerprint of the package and its
 * entry file, checking once without the lock and again inside cacheLock. Every mode begins with
 * findLocalPackage, and state records which suspending call a resume answers.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.example.domain.model.EmediciTestFilterIndex
import com.example.domain.model.Question

import kotlinx.coroutines.CoroutineScope

import java.io.File

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TestFilterLoader(
    val repository: QBankPackageRepository,
    val key: String,
    completion: Continuation<Any?>?,
    val mode: Int,
) : LambdaBase2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 after findLocalPackage has started; in mode 0 it is 2 after the
     * subject-row load and 3 after the full question load.
     */
    var state = 0

    /**
     * This form always builds mode 2 and takes the key first.
     */
    constructor(
        key: String,
        repository: QBankPackageRepository,
        completion: Continuation<Any?>?,
    ) : this(repository, key, completion, 2)

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any mode other than 0 or 1 is rebuilt as mode 2.
        return when (mode) {
            0 -> TestFilterLoader(repository, key, continuation, 0)
            1 -> TestFilterLoader(repository, key, continuation, 1)
            else -> TestFilterLoader(key, repository, continuation)
        }
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val subjectCounts: Any?
                when (state) {
                    0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        // The result is used as a nullable pair of the installed package and its
                        // entry file.
                        subjectCounts = (suspend { repository.findLocalPackage(key) }).startCoroutineUninterceptedOrReturn(this)
                        if (subjectCounts === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        MiscUtils.throwIfFailure(result)
                        subjectCounts = result
                    }

                    2 -> {
                        MiscUtils.throwIfFailure(result)
                        return (result as Iterable<SubjectRow>).mapSubjects()
                    }

                    3 -> {
                        MiscUtils.throwIfFailure(result)
                        val questions = result
                        return (questions as Iterable<Question>).mapSubjects()
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // A package usable locally is read through its subject rows; otherwise all
                // questions for key are loaded and their subjects are taken.
                val cache = repository.isUsableLocally(subjectCounts as Pair<PackageConfig.InstalledPackage, File>?)
                if (cache) {
                    // state is set before each load, so a suspended load resumes into the matching
                    // branch: 2 for rows and 3 for questions.
                    state = 2
                    val questionSubjects = (suspend { repository.loadSubjectRows(key) }).startCoroutineUninterceptedOrReturn(this)
                    if (questionSubjects === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return (questionSubjects as Iterable<SubjectRow>).mapSubjects()
                }
                state = 3
                val questions = (suspend { QBankPackageRepository.loadQuestions(repository, key) }).startCoroutineUninterceptedOrReturn(this)
                if (questions === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return (questions as Iterable<Question>).mapSubjects()
            }

            1 -> {
                val subjectCounts: Any?
                when (state) {
                    0 -> {
                        MiscUtils.throwIfFailure(result)
                        state = 1
                        subjectCounts = (suspend { repository.findLocalPackage(key) }).startCoroutineUninterceptedOrReturn(this)
                        if (subjectCounts === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        MiscUtils.throwIfFailure(result)
                        subjectCounts = result
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }

                // With no local package, or one that is not usable locally, the result is an empty
                // list and no questions are loaded.
                val cachePair = subjectCounts as Pair<PackageConfig.InstalledPackage, File>? ?: return emptyList<String>()
                if (!repository.isUsableLocally(cachePair)) return emptyList<String>()

                val source = cachePair.first
                val entryFile = cachePair.second
                // The fingerprint joins the qbankId, absolute path, byte length and last-modified
                // time with colons, so replacing or touching the file changes it and forces a
                // rebuild.
                val cacheKey = "${source.qbankId}:${entryFile.absolutePath}:${entryFile.length()}:${entryFile.lastModified()}"
                // On the fast path, without the lock, a cached entry with a matching fingerprint
                // is returned directly.
                repository.subjectCache[key]
                    ?.takeIf { it.fingerprint == cacheKey }
                    ?.let { return it.subjects }

                return synchronized(repository.cacheLock) {
                    // The entry is checked again under cacheLock, since another caller may have
                    // filled it between the first check and taking the lock; only a miss reads the
                    // rows and stores them.
                    repository.subjectCache[key]?.takeIf { it.fingerprint == cacheKey }?.let { return@synchronized it.subjects }
                    val subjects = (repository.questionReader.loadSubjectRows(source) as Iterable<SubjectRow>).mapSubjects()
                    repository.subjectCache[key] = PackageCache(cacheKey, subjects)
                    subjects
                }
            }

            else -> {
                val cachePairResult: Any?
                when (state) {
                    0 -> {
                        MiscUtils.throwIfFailure(result)
                        // For any other key, mode 2 returns null without looking up the package.
                        if (key != "emedici_clinical_medicine") {
                            return null
                        }
                        state = 1
                        cachePairResult = (suspend { repository.findLocalPackage(key) }).startCoroutineUninterceptedOrReturn(this)
                        if (cachePairResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        MiscUtils.throwIfFailure(result)
                        cachePairResult = result
                    }

                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                val fingerprint = cachePairResult as Pair<PackageConfig.InstalledPackage, File>? ?: return null
                val source = fingerprint.first
                val entryFile = fingerprint.second
                // 1..<3 accepts schema versions 1 and 2 only; for example, version 0 or 3 makes
                // the result null.
                val supportsCloud = source.schemaVersion in 1..<3 && repository.questionReader.isValidPackage(source)
                if (!supportsCloud) {
                    return null
                }

                val sourceFingerprint = "${source.qbankId}:${entryFile.absolutePath}:${entryFile.length()}:${entryFile.lastModified()}"
                repository.filterIndexCache[key]
                    ?.takeIf { it.first == sourceFingerprint }
                    ?.second
                    ?.let { return it }

                return synchronized(repository.cacheLock) {
                    repository.filterIndexCache[key]
                        ?.takeIf { it.first == sourceFingerprint }
                        ?.second
                        ?.let { return@synchronized it }

                    val loadedIndex = repository.questionReader.buildTestFilterIndex(source)
                    // A null index is returned but not cached, so the next call tries to build it
                    // again.
                    if (loadedIndex != null) {
                        repository.filterIndexCache[key] = Pair(sourceFingerprint, loadedIndex)
                    }
                    loadedIndex
                }
            }
        }
    }

    /**
     * Both overloads take each item's subject name, drop duplicates through a set and sort the
     * result; JvmName keeps the two signatures, which erase to the same type, apart.
     */
    @JvmName("questionSubjects")
    private fun Iterable<Question>.mapSubjects(): List<String> = map { it.subject.name }.toSet().toList().sorted()

    @JvmName("rowSubjects")
    private fun Iterable<SubjectRow>.mapSubjects(): List<String> = map { it.subject.name }.toSet().toList().sorted()

    private inline fun Boolean?.orIfFalse(block: () -> Unit) {
        if (this != false) return
        block()
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as TestFilterLoader).invokeSuspend(Unit)
}

/** CatalogQueryCoroutine's name for this loader: mode 0 lists the package's subjects, mode 2 loads its filter index. */
typealias SourceQueryCoroutine = TestFilterLoader
