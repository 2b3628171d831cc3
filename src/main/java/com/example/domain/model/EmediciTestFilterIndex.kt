/*
 * Indexes questions and tags so that filter selections can be turned into matching question ids.
 * Builder gathers topics keyed by lowercased label, per-group tag values and a paediatric id set
 * through addQuestion and addTag. build then derives both a catalog with counts for display and
 * the lookup maps the index queries. matchingQuestionIds only reads those maps, so every addition
 * must happen before build.
 */
package com.example.domain.model

import java.util.Locale

class EmediciTestFilterIndex private constructor(
    val catalog: EmediciFilterCatalog,
    private val topicIds: Map<String, Set<String>>,
    private val valueIds: Map<Pair<String, String>, Set<String>>,
    private val paediatricIds: Set<String>
) {
    /**
     * Returns null when nothing is selected, so callers can tell no filtering apart from an empty
     * match. Topics OR together and each group's values OR together, while topics, groups and the
     * paediatric flag AND together. Example: topic A→{q1,q2} and group g value v→{q2,q3} give
     * {q2}.
     */
    fun matchingQuestionIds(
        topicKeys: List<String>,
        richFilters: Map<String, List<String>>,
        paediatricAll: Boolean
    ): Set<String>? {
        // No filter is active.
        if (topicKeys.isEmpty() && richFilters.values.none { it.isNotEmpty() } && !paediatricAll) {
            return null
        }

        // Null means not yet restricted. An unknown topic key yields an empty set, which keeps the
        // whole result empty.
        var current = if (topicKeys.isEmpty()) {
            null
        } else {
            topicKeys
                .flatMap { topicIds[it.lowercase(Locale.ROOT)].orEmpty() }
                .toSet()
        }

        // Group and value keys are looked up exactly as given, unlike topic keys, which are
        // lowercased.
        richFilters.forEach { (groupKey, selectedValues) ->
            if (selectedValues.isEmpty()) return@forEach
            val union = selectedValues
                .flatMap { value -> valueIds[groupKey to value].orEmpty() }
                .toSet()
            current = current?.intersect(union) ?: union
        }

        if (paediatricAll) {
            current = current?.intersect(paediatricIds) ?: paediatricIds
        }

        return current.orEmpty()
    }

    class Builder {
        private val topics = LinkedHashMap<String, Topic>()
        private val groups = LinkedHashMap<String, Pair<String, LinkedHashMap<String, Value>>>()
        private val paediatricIds = LinkedHashSet<String>()

        /**
         * A question joins the paediatric set when its system is Paediatrics, and its topic is
         * recorded under the source label QBank topic.
         */
        fun addQuestion(id: String, topic: String, system: String) {
            if (system == "Paediatrics") paediatricIds += id
            addTopic(topic, "QBank topic", emptyList(), id)
        }

        fun addTag(
            id: String,
            name: String,
            groupId: String,
            groupName: String,
            synonyms: List<String>,
            questionId: String?
        ) {
            // A tag in group 25 also marks its question as paediatric. Groups present in
            // EMEDICI_TOPIC_GROUPS feed the topic list under their mapped source name.
            if (groupId == "25" && questionId != null) paediatricIds += questionId
            EMEDICI_TOPIC_GROUPS[groupId]?.let { source -> addTopic(name, source, synonyms, questionId) }

            // Topic groups and hidden groups never become filter groups. Other groups are keyed by
            // group id and then tag id, and the first group name and tag name seen are kept as
            // labels.
            if (groupId in EMEDICI_TOPIC_GROUPS || groupId in EMEDICI_HIDDEN_TEST_GROUPS) return
            val bucket = groups.getOrPut(groupId) { groupName to LinkedHashMap() }.second
            val value = bucket.getOrPut(id) { Value(name) }
            questionId?.let { value.questionIds += it }
        }

        private fun addTopic(
            name: String,
            source: String,
            synonyms: List<String>,
            questionId: String?
        ) {
            val label = name.trim()
            // Blank names are dropped, and case variants such as Asthma and asthma merge into one
            // topic that keeps the first spelling.
            if (label.isEmpty()) return
            val topic = topics.getOrPut(label.lowercase(Locale.ROOT)) { Topic(label) }
            topic.sources += source
            topic.synonyms += synonyms.filter { it.isNotBlank() }.map { it.trim() }
            questionId?.let { topic.questionIds += it }
        }

        fun build(): EmediciTestFilterIndex {
            // Counts are sizes of deduplicated id sets, so repeated tags on one question count
            // once.
            val topicOptions = topics.map { (key, value) ->
                EmediciTopicOption(
                    key = key,
                    label = value.label,
                    count = value.questionIds.size,
                    sources = value.sources.toList(),
                    synonyms = value.synonyms.toList()
                )
            }.sortedBy { it.label.lowercase(Locale.ROOT) }

            // Listed keys come first in this order. Any other key ranks 999 and falls back to
            // label order, so key 8 sorts third while key 42 sorts among the rest by label.
            val specialtyOrder = listOf(
                "25",
                "1",
                "8",
                "21"
            )
            val groupOptions = groups.map { (key, value) ->
                val (name, values) = value
                EmediciFilterGroup(
                    key = key,
                    label = name,
                    options = values.map { (valueKey, valueValue) ->
                        EmediciFilterOption(valueKey, valueValue.label, valueValue.questionIds.size)
                    }.sortedBy { it.label.lowercase(Locale.ROOT) }
                )
            }.sortedWith(
                compareBy<EmediciFilterGroup> { group ->
                    specialtyOrder.indexOf(group.key).takeIf { it >= 0 } ?: 999
                }.thenBy { it.label.lowercase(Locale.ROOT) }
            )

            val catalog = EmediciFilterCatalog(
                topics = topicOptions,
                groups = groupOptions,
                paediatricQuestionCount = paediatricIds.size
            )
            // topicIds is keyed by the lowercased topic key and valueIds by the group id and tag
            // id pair, matching the catalog keys.
            return EmediciTestFilterIndex(
                catalog = catalog,
                topicIds = topics.mapValues { (_, value) -> value.questionIds.toSet() },
                valueIds = groups.flatMap { (groupKey, values) ->
                    values.second.map { (valueKey, value) ->
                        (groupKey to valueKey) to value.questionIds.toSet()
                    }
                }.toMap(),
                paediatricIds = paediatricIds.toSet()
            )
        }

        class Topic(val label: String) {
            val questionIds = LinkedHashSet<String>()
            val sources = LinkedHashSet<String>()
            val synonyms = LinkedHashSet<String>()
        }

        class Value(val label: String) {
            val questionIds = LinkedHashSet<String>()
        }
    }
}
