/*
 * Holds the clinical qbank id, the test group ids hidden from it and the topic group labels, plus
 * a token search over a topic's label and synonyms.
 */
package com.example.domain.model

const val EMEDICI_CLINICAL_QBANK_ID = "emedici_clinical_medicine"

/**
 * Test groups that are excluded from the clinical qbank.
 */
val EMEDICI_HIDDEN_TEST_GROUPS: Set<String> = setOf(
    "29", "32", "36", "31",
    "28",
    "5", "6", "7", "9",
    "13", "14",
    "18", "24"
)


val EMEDICI_TOPIC_GROUPS: Map<String, String> = mapOf(
    "2" to "Condition",
    "3" to "Presentation",
    "4" to "Investigation",
    "10" to "Clinical concept"
)

fun matchesEmediciTopicSearch(label: String, synonyms: List<String>, query: String): Boolean {
    val searchableText = normalize((listOf(label) + synonyms).joinToString(" "))
    val tokens = normalize(query)
        .split("\\s+".toRegex())
        .filter { it.isNotBlank() }
    // Each query token must occur as a substring of the joined text, and a blank query matches
    // everything.
    return tokens.isEmpty() || tokens.all { searchableText.contains(it) }
}

/**
 * Both sides pass through this, so the query "abdomen" matches the label "Abdominal pain" because
 * each becomes "abdom".
 */
private fun normalize(value: String): String =
    value.lowercase()
        .replace("abdomen|abdominal".toRegex(), "abdom")
        .replace("[^\\p{L}\\p{N}]+".toRegex(), " ")
        .trim()
