/*
 * Runs one of three catalog lookups against a QuestionRepositoryImpl as a resumable coroutine,
 * chosen by variant. Variant 0 lists subjects, from the JSON source when the cache holds the key
 * and otherwise by mapping database subject entities. Variant 1 builds taxonomy options, either
 * from the source's option list or from variant 0's subjects. Variant 2 fetches the catalog of a
 * filter index for one fixed key. label records which suspending call is pending, so invokeSuspend
 * resumes in the matching branch.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.example.data.local.entity.SubjectEntity
import com.example.domain.model.EmediciTestFilterIndex
import com.example.domain.model.Subject
import com.example.domain.model.TestTaxonomyOption
import com.example.domain.model.content.QuestionContent
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.ContextRunner as JobScope

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class CatalogQueryCoroutine : LambdaBase2, Function2<TaskScope, Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    /**
     * Holds 0, 1 or any other value. It picks the branch in invokeSuspend and is copied by create;
     * the three-argument constructor always sets 1.
     */
    @JvmField
    val variant: Int

    @JvmField
    val repository: QuestionRepositoryImpl

    @JvmField
    val key: String?

    constructor(
        repository: QuestionRepositoryImpl,
        key: String?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.variant = 1
        this.repository = repository
        this.key = key
    }

    constructor(
        key: String?,
        repository: QuestionRepositoryImpl,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.key = key
        this.repository = repository
    }

    /**
     * Copies variant, key and repository into a fresh instance with label 0, bound to the new
     * completion. Variant 1 needs the three-argument constructor because that constructor fixes
     * the variant.
     */
    override fun create(value: Any?, c: Continuation<*>): Continuation<Any?> {
        val completion = c as Continuation<Any?>
        return when (variant) {
            0 -> CatalogQueryCoroutine(key, repository, completion, 0)
            1 -> CatalogQueryCoroutine(repository, key, completion)
            else -> CatalogQueryCoroutine(key, repository, completion, 2)
        }
    }

    override fun invoke(scope: TaskScope, cont: Continuation<Any?>): Any? {
        return (create(scope, cont) as CatalogQueryCoroutine).invokeSuspend(Unit)
    }

    /**
     * Before every suspending call, label is set to the branch that handles the resumed value.
     * Each resume branch calls throwOnFailure first, so a failed result is rethrown rather than
     * cast.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var parameterValue = result
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        val cacheStore = repository.cache
                        // The JSON source is used only when key is non-null, a cache exists and
                        // contains key, and source is non-null; if any check fails, the lookup
                        // falls through to the database.
                        if (key != null && cacheStore != null && cacheStore.contains(key)) {
                            val jsonSource = repository.source
                            if (jsonSource != null) {
                                label = 1
                                // The withContext result is returned as is, so an immediate answer
                                // ends the coroutine and a suspended one comes back under label 1.
                                return JobScope.withContext(
                                    jsonSource.dispatcher,
                                    SourceQueryCoroutine(jsonSource, key, null, 0),
                                    this
                                )
                            }
                        }
                        label = 3
                        parameterValue = (suspend { repository.questionDao.getAllSubjects() }).startCoroutineUninterceptedOrReturn(this)
                        if (parameterValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        return parameterValue
                    }

                    2 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        val domainSubjects = (parameterValue as Iterable<QuestionContent>).map { it.subject }
                        return CollectionOps.sortedList(
                            CollectionOps.toOrderedList(CollectionOps.toDistinctSet(domainSubjects))
                        )
                    }

                    3 -> ResultChecks.throwOnFailure(parameterValue)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from label 3, or directly after getAllSubjects returns without
                // suspending.
                val entities = parameterValue as Iterable<SubjectEntity>
                val results = ArrayList<Subject>()
                for (entity in entities) {
                    var matchedSubject: Subject? = null
                    try {
                        // An id such as "math" becomes "MATH" and must name a Subject constant
                        // exactly. Locale.ROOT keeps the uppercasing independent of the device
                        // locale. valueOf throws for an unknown name, which leads to the
                        // display-name match.
                        matchedSubject = Subject.valueOf(entity.id.uppercase(Locale.ROOT))
                    } catch (ex: Exception) {
                        for (subjectValue in Subject.entries) {
                            if (StringUtils.equalsText(subjectValue.displayName, entity.name, true)) {
                                matchedSubject = subjectValue
                                break
                            }
                        }
                    }
                    // Entities that match neither way are dropped, so the result can be shorter
                    // than the input.
                    if (matchedSubject != null) {
                        results.add(matchedSubject)
                    }
                }
                return results
            }

            1 -> {
                // fromSubjects is a local variable and is lost across suspension, so the label 2
                // branch sets it again on resume.
                var fromSubjects = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        val cacheStore = repository.cache
                        val jsonSource = if (cacheStore != null && cacheStore.contains(key)) repository.source else null
                        if (jsonSource == null) {
                            label = 2
                            // When no usable source exists, a nested variant 0 coroutine runs on
                            // the repository dispatcher, and its Subject list becomes the options.
                            parameterValue = JobScope.withContext(
                                repository.dispatcher,
                                CatalogQueryCoroutine(key, repository, null, 0),
                                this
                            )
                            if (parameterValue === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            fromSubjects = true
                        } else {
                            label = 1
                            parameterValue = jsonSource.loadOptions(key, this)
                            if (parameterValue === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(parameterValue)

                    2 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        fromSubjects = true
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (fromSubjects) {
                    // Options built from subjects use the enum name as key and displayName as
                    // label, with no description.
                    return (parameterValue as Iterable<Subject>).map {
                        TestTaxonomyOption(it.name, it.displayName)
                    }
                }
                val options = (parameterValue as Iterable<TaxonomyEntry>).map {
                    TestTaxonomyOption(it.key, it.label, it.description)
                }
                // Example: the keys "Cardio", "cardio" and one that StringChecks.isBlank rejects
                // leave only "Cardio". The rejected key is filtered out, and distinctBy keeps the
                // first option for each lowercase key.
                val nonBlank = options.filter { !StringChecks.isBlank(it.key) }
                val distinctOptions = nonBlank.distinctBy { it.key.lowercase(Locale.ROOT) }
                return CollectionOps.sortedWith(distinctOptions, SelectorComparator(8, OptionSortKey(13)))
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(parameterValue)
                        // Only this one literal key has a filter index. Any other key, a missing
                        // cache entry or a null source returns null without suspending.
                        if (key != "emedici_clinical_medicine") {
                            return null
                        }
                        val cacheStore = repository.cache
                        if (cacheStore == null || !cacheStore.contains(key)) {
                            return null
                        }
                        val jsonSource = repository.source ?: return null
                        label = 1
                        parameterValue = JobScope.withContext(
                            jsonSource.dispatcher,
                            SourceQueryCoroutine(key, jsonSource, null),
                            this
                        )
                        if (parameterValue === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(parameterValue)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null index gives null; otherwise the result is its catalog.
                val index = parameterValue as EmediciTestFilterIndex?
                return index?.catalog
            }
        }
    }
}
