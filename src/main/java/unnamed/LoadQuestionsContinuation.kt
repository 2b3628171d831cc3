/*
 * Turns a domain's stored question bank into a list of Question models. When a local package for
 * the domain is found and reported available, the work goes to owner.runWithFallback with two
 * LoadQuestionsTask instances. Otherwise the domain's database is opened and its question rows are
 * filtered by the topic, subject and tag lists, optionally shuffled and capped at limit. Each
 * remaining row then gets its own options query and is built into a Question, with keys of the
 * form questionId + "_" + option letter tying options, correct answers and per-option explanations
 * together. An empty list comes back when no database can be opened.
 */
package unnamed

import com.example.domain.model.Option
import com.example.domain.model.Question
import com.example.domain.model.Subject
import java.util.Locale
import androidx.room.util.performBlocking

class LoadQuestionsContinuation(private val owner: QBankPackageRepository, private val domain: String, private val limit: Int, private val topics: List<String>, private val subjects: List<String>, private val tags: List<String>, private val shuffle: Boolean) {
    suspend fun run(): List<Question> {
        val cachePair = owner.findLocalPackage(domain)
        if (owner.isPackageAvailable(cachePair)) {
            val source = cachePair!!.first
            // The two tasks are identical except for their final argument, 0 versus 1.
            return owner.runWithFallback(source, null, "load_domain_questions", LoadQuestionsTask(owner, source, topics, subjects, tags, limit, shuffle, 0), LoadQuestionsTask(owner, source, topics, subjects, tags, limit, shuffle, 1)) as List<Question>
        }

        // If no database opens, the method returns before any query or filtering runs.
        val topicConfig = owner.openDatabase(domain) ?: return emptyList()

        var questions = performBlocking(topicConfig.database, true, false, DaoQueryTask(domain, 20)) as List<QBankQuestionEntity>

        val filtered = ArrayList<QBankQuestionEntity>()
        for (candidate in questions) {
            // An empty list switches its filter off. A non-empty list keeps a row only if one of
            // its entries matches, for example topics ["x"] keeps rows whose subjectId or
            // subjectName matches "x". All three filters must pass.
            if (topics.isNotEmpty() && topics.none { StringSearch.textEquals(it, candidate.subjectId, true) || StringSearch.textEquals(it, candidate.subjectName, true) }) {
                continue
            }
            if (subjects.isNotEmpty() && subjects.none { StringSearch.textEquals(it, candidate.topicName, true) }) {
                continue
            }
            if (tags.isNotEmpty() && tags.none { StringSearch.textEquals(it, candidate.topicId, true) || StringSearch.textEquals(it, candidate.topicName, true) }) {
                continue
            }
            filtered.add(candidate)
        }

        // Without shuffle, rows keep the order the query returned them in.
        val chosen = if (shuffle) {
            val copy = CollectionJoiner.toMutableList(filtered)
            copy.shuffle()
            copy
        } else {
            filtered
        }

        // The cap applies after filtering and shuffling, so 50 matching rows with limit 20 yield
        // 20 questions.
        val capped = CollectionJoiner.take(chosen, limit)

        val built = ArrayList<Question>(CollectionSizer.collectionSizeOrDefault(capped, 10))
        for (candidate in capped) {
            // This runs one options query per kept question.
            val options = performBlocking(topicConfig.database, true, false, DaoQueryTask(candidate.questionId, 19)) as List<OptionRecord>

            // The uppercased subjectId is tried as an enum constant name first, so "pathology"
            // gives PATHOLOGY. If valueOf throws, the enum names are compared with subjectName,
            // and PATHOLOGY is the last resort.
            val subject = try {
                Subject.valueOf(candidate.subjectId.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                Subject.entries.firstOrNull { StringSearch.textEquals(it.name, candidate.subjectName, true) } ?: Subject.PATHOLOGY
            }

            val correct = options.firstOrNull { it.isCorrect }
            // The first flagged option wins. With no flag, the first option is used, and with no
            // options the plain "A" is used. For question q7 with C flagged, the key is composed
            // from q7, "_" and C.
            val correctOption = if (correct != null) KeyFormat.compose(candidate.questionId, "_", correct.optionLetter) else if (options.isNotEmpty()) KeyFormat.compose(candidate.questionId, "_", CollectionJoiner.first(options).optionLetter) else "A"

            val mediaEntries = ArrayList<Pair<String, String>>()
            for (option in options) {
                val mediaUrl = option.explanation
                // Null or blank explanations get no map entry. The map is keyed the same way as
                // option ids.
                if (mediaUrl != null && !TextUtils2.isBlank(mediaUrl)) {
                    mediaEntries.add(Pair(KeyFormat.compose(candidate.questionId, "_", option.optionLetter), mediaUrl))
                }
            }
            val mediaMap = MapFactory.toMap(mediaEntries)

            // These option ids use the same key form as correctOption and correctIds, so they can
            // be compared directly.
            val optionList = options.map { Option(KeyFormat.compose(candidate.questionId, "_", it.optionLetter), it.text) }
            // Every flagged option is listed (correctOption alone when none is flagged), and
            // isMultiSelect is true when more than one is.
            val correctIds = options.filter { it.isCorrect }.map { KeyFormat.compose(candidate.questionId, "_", it.optionLetter) }.ifEmpty { ListFactory.listOf(correctOption) }

            val question = Question(
                id = candidate.questionId,
                stem = candidate.stemText,
                options = optionList,
                correctOptionId = correctOption,
                correctOptionIds = correctIds,
                isMultiple = correctIds.size > 1,
                explanation = candidate.explanationText,
                educationalObjective = KeyFormat.concat("Master concept for ", candidate.topicName),
                distractorExplanations = mediaMap,
                subject = subject,
                topic = candidate.topicName,
                content = null,
                qbankId = domain
            )


            built.add(question)
        }

        return built
    }

}
