/*
 * Names each part of a question a highlight can sit in, with the string identifier used to store
 * it.
 */
package com.example.domain.model.userdata

enum class HighlightSection(val identifier: String) {
    QUESTION_STEM("question"),
    EXPLANATION("explanation"),
    ANSWER("answer"),
    OPTION_A("option_a"),
    OPTION_B("option_b"),
    OPTION_C("option_c"),
    OPTION_D("option_d"),
    OPTION_E("option_e"),
    OPTION_F("option_f");

    companion object {
        /**
         * Matching ignores case, so "Option_A" yields OPTION_A, and an unknown identifier falls
         * back to QUESTION_STEM rather than failing.
         */
        fun fromIdentifier(identifier: String): HighlightSection =
            entries.firstOrNull { it.identifier.equals(identifier, ignoreCase = true) } ?: QUESTION_STEM
    }
}
