/*
 * Collects the user's bookmarked questions for each installed question bank whose file exists, and
 * returns a pair of the sorted per-bank summaries and a read-only map from bank id to that bank's
 * questions. It runs as a resumable state machine: label records which suspension point to resume
 * from, the first when turns the resumed result into a step, and the while loop then advances
 * through the steps until it returns or suspends again. The order is: load packages, count each
 * bank's bookmarks, load the bookmarks, load each bookmarked question, then record the bank.
 * Iterators, the current bank and bookmark, and the accumulators live in fields so they survive
 * suspension.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import com.example.domain.model.Question
import com.example.domain.model.content.QuestionContent
import com.example.domain.model.userdata.Bookmark
import java.io.File
import java.util.regex.Pattern
import kotlin.Pair as CachePair
import unnamed.PackageConfig.InstalledPackage as QuestionBank

class BookmarkSectionLoader(
    private val source: BookmarkSource,
    completion: Continuation<Any?>?
) : LambdaBase2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Bank id to its question list, filled in bank iteration order and returned as a read-only
     * map.
     */
    private lateinit var output: LinkedHashMap<String, List<BookmarkedQuestion>>
    private lateinit var metadata: ArrayList<BookmarkedBank>
    private lateinit var bankIterator: Iterator<QuestionBank>
    private lateinit var currentBank: QuestionBank
    /**
     * Questions gathered for currentBank; replaced with a new list each time a bank's bookmarks
     * are loaded.
     */
    private lateinit var items: ArrayList<BookmarkedQuestion>
    private lateinit var bookmarkIterator: Iterator<Bookmark>
    private lateinit var currentBookmark: Bookmark
    /**
     * Suspension point to resume at: 0 is a fresh start, 1 to 4 match the four suspending calls
     * below.
     */
    private var label: Int = 0

    /**
     * Ignores value and builds a new instance with the same source, so each run starts with label
     * 0 and empty fields.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        return BookmarkSectionLoader(source, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as BookmarkSectionLoader).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var step: Int
        var value: Any?
        // Resume at the step that follows the last suspension point
        when (label) {
            0 -> {
                MiscUtils.throwIfFailure(result)
                output = LinkedHashMap()
                val store = source.packageStore
                if (store == null) {
                    value = null
                } else {
                    // Set before the call so that a resume after suspension enters case 1 with the
                    // package list as result.
                    label = 1
                    value = store.loadPackages(this)
                    if (value === suspended) return suspended
                }
                step = STEP_PACKAGES_LOADED
            }
            1 -> {
                MiscUtils.throwIfFailure(result)
                value = result
                step = STEP_PACKAGES_LOADED
            }
            2 -> {
                MiscUtils.throwIfFailure(result)
                value = result
                step = STEP_COUNTED
            }
            3 -> {
                MiscUtils.throwIfFailure(result)
                value = result
                step = STEP_BOOKMARKS_LOADED
            }
            4 -> {
                MiscUtils.throwIfFailure(result)
                value = result
                step = STEP_QUESTION_LOADED
            }
            else -> {
                // Any label outside 0 to 4 is reported and the call returns null instead of a
                // result.
                ErrorReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                STEP_PACKAGES_LOADED -> {
                    // A missing package store yields null here, treated as no banks, so the loop
                    // returns an empty pair at once.
                    val packages = value as List<QuestionBank>? ?: emptyList()
                    // Banks whose filePath does not name an existing regular file are skipped
                    // entirely.
                    val existingFiles = packages.filter { File(it.filePath).isFile }
                    metadata = ArrayList()
                    bankIterator = existingFiles.iterator()
                    step = STEP_NEXT_BANK
                }
                STEP_NEXT_BANK -> {
                    if (!bankIterator.hasNext()) {
                        val sorted = ListUtils.sortWith(metadata as List<BookmarkedBank>, SortComparator(9))
                        return CachePair(sorted, MapUtils.toReadOnlyMap(output))
                    }
                    val bank = bankIterator.next()
                    currentBank = bank
                    val repository = source.bookmarkRepository
                    if (repository != null) {
                        label = 2
                        value = CoroutineHelpers.runInContext(
                            repository.dispatcher,
                            BookmarkCountBlock(repository, bank.id, null, 0),
                            this
                        )
                        if (value === suspended) return suspended
                    } else {
                        // Without a repository every bank counts as 0 and is skipped, so the
                        // result is empty.
                        value = 0
                    }
                    step = STEP_COUNTED
                }
                STEP_COUNTED -> {
                    val count = (value as Number).toInt()
                    // A bank with no bookmarks is skipped before its bookmark list is ever
                    // queried.
                    if (count == 0) {
                        step = STEP_NEXT_BANK
                    } else {
                        val repository = source.bookmarkRepository
                        if (repository != null) {
                            val bookmarks = repository.bookmarkDao.observeBookmarks(currentBank.id)
                            val mapped = MappedBookmarkFlow(bookmarks, repository, 1)
                            label = 3
                            value = FlowHelpers.firstValue(mapped, this)
                            if (value === suspended) return suspended
                        } else {
                            value = null
                        }
                        step = STEP_BOOKMARKS_LOADED
                    }
                }
                STEP_BOOKMARKS_LOADED -> {
                    val bookmarks = value as List<Bookmark>? ?: emptyList()
                    // Sorting happens before distinctBy, so for each question id only the first
                    // bookmark in sorted order is kept; ids a, b, a become a, b.
                    val list = ListUtils.sortWith(bookmarks, SortComparator(10)).distinctBy { it.questionId }
                    items = ArrayList()
                    bookmarkIterator = list.iterator()
                    step = STEP_NEXT_BOOKMARK
                }
                STEP_NEXT_BOOKMARK -> {
                    if (bookmarkIterator.hasNext()) {
                        val bookmark = bookmarkIterator.next()
                        val loader = source.questionLoader
                        // With no loader the step stays the same, so this bookmark is dropped and
                        // the loop moves to the next one.
                        if (loader != null) {
                            currentBookmark = bookmark
                            label = 4
                            value = loader.loadQuestion(currentBank.id, bookmark.questionId, this)
                            if (value === suspended) return suspended
                            step = STEP_QUESTION_LOADED
                        }
                    } else {
                        val list = items
                        // Only banks with at least one loaded question get a map entry and a
                        // summary.
                        if (list.isNotEmpty()) {
                            val packageId = currentBank.id
                            output[packageId] = list
                            // A null or blank title falls back to the bank id, so a title of "  "
                            // is shown as the id.
                            val title = currentBank.title.takeIf { !it.isNullOrBlank() } ?: packageId
                            metadata.add(BookmarkedBank(packageId, title, list.size))
                        }
                        step = STEP_NEXT_BANK
                    }
                }
                STEP_QUESTION_LOADED -> {
                    // A null question adds nothing, so a bank's count reflects only questions that
                    // loaded.
                    val question = value as Question?
                    if (question != null) {
                        val bookmark = currentBookmark
                        val questionId = bookmark.questionId
                        val displayName = question.subject.displayName
                        val content: QuestionContent? = question.content
                        // Used when the content or its system is null or blank.
                        var system = "Other systems"
                        if (content != null) {
                            val contentSystem = content.system
                            if (contentSystem != null && !contentSystem.isBlank()) {
                                system = contentSystem
                            }
                        }
                        // Runs of whitespace collapse to one space and the ends are trimmed, so
                        // "What\n  is  x? " becomes "What is x?".
                        val stem = Pattern.compile("\\s+").matcher(question.stem).replaceAll(" ").trim()
                        items.add(BookmarkedQuestion(questionId, displayName, system, stem, bookmark.updatedAt))
                    }
                    step = STEP_NEXT_BOOKMARK
                }
            }
        }
    }

    private companion object {
        const val STEP_PACKAGES_LOADED = 0
        const val STEP_NEXT_BANK = 1
        const val STEP_COUNTED = 2
        const val STEP_BOOKMARKS_LOADED = 3
        const val STEP_NEXT_BOOKMARK = 4
        const val STEP_QUESTION_LOADED = 5
    }
}
