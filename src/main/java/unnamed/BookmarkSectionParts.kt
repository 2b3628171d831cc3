package unnamed

import com.example.data.local.userdata.entity.BookmarkEntity
import com.example.domain.model.userdata.Bookmark
import com.example.domain.model.userdata.SyncState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// The pieces BookmarkSectionLoader reads: the bookmark source's installed banks, its bookmark
// store and its question loader, the bookmark count and list of one bank, and the two orders.

/** The installed bank as the loader names it: its id, title and database file. */
val PackageConfig.InstalledPackage.id: String
    get() = qbankId
val PackageConfig.InstalledPackage.title: String?
    get() = qbankName
val PackageConfig.InstalledPackage.filePath: String
    get() = databasePath

/** A bookmarked question of the list: id, subject, system, stem and when it was bookmarked. */
typealias BookmarkedQuestion = QuestionSummary

/** The source's installed banks, handed to the loader's continuation. */
class BookmarkPackageStore(private val packages: PackageConfig) {
    @Suppress("UNUSED_PARAMETER")
    fun loadPackages(completion: Continuation<Any?>): Any? = packages.getInstalledPackages()
}

/** Loads one question of a bank for the loader's continuation; null when the bank lacks it. */
class BookmarkQuestionLoader(private val questions: QuestionRepository2) {
    fun loadQuestion(qbankId: String, questionId: String, completion: Continuation<Any?>): Any? =
        (suspend { questions.getQuestion(qbankId, questionId) }).startCoroutineUninterceptedOrReturn(completion)
}

/** The installed banks of the bookmark source (none without its package settings). */
val BookmarkSource.packageStore: BookmarkPackageStore?
    get() = settingsRepository?.let { BookmarkPackageStore(it) }

/** The user-data store of the bookmarks. */
val BookmarkSource.bookmarkRepository: AnswerAttemptRecorder?
    get() = accountRepository

/** The questions of the installed banks. */
val BookmarkSource.questionLoader: BookmarkQuestionLoader?
    get() = ServiceLocator.instance?.getAnalyticsTracker()?.let { BookmarkQuestionLoader(it) }

/** The number of live bookmarks of one bank, as a block the store's dispatcher runs (withContext). */
@Suppress("UNUSED_PARAMETER")
class BookmarkCountBlock(
    private val repository: AnswerAttemptRecorder,
    private val qbankId: String,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { repository.bookmarkDao.countBookmarks(qbankId) }).startCoroutineUninterceptedOrReturn(completion)
}

/** The bank's bookmark rows as bookmarks, leaving out the deleted ones. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun MappedBookmarkFlow(rows: Flow<List<BookmarkEntity>>, repository: AnswerAttemptRecorder, kind: Int): Flow<List<Bookmark>> =
    rows.map { entities ->
        entities.filter { !it.isDeleted }.map {
            Bookmark(
                bookmarkId = it.bookmarkId,
                qbankId = it.qbankId,
                questionId = it.questionId,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                syncState = runCatching { SyncState.valueOf(it.syncState) }.getOrDefault(SyncState.PENDING_CREATE),
                isDeleted = it.isDeleted,
                deletedAt = it.deletedAt,
            )
        }
    }

/** The first value of a flow, for a caller that passes its own continuation. */
object FlowHelpers {
    @JvmStatic
    fun firstValue(flow: Flow<*>, completion: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The loader's orders: 9 the bookmarked banks by title (ignoring case), 10 the bookmarks of a
 * bank newest first.
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        9 -> (a as BookmarkedBank).title.lowercase().compareTo((b as BookmarkedBank).title.lowercase())
        else -> (b as Bookmark).updatedAt.compareTo((a as Bookmark).updatedAt)
    }
}
