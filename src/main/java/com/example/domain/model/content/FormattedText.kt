package com.example.domain.model.content

/**
 * Rich-text container composed of multiple [TextRun]s.
 * Preserves formatting (bold, italic, subscript, superscript, etc.)
 * from the parsed content.
 */
data class FormattedText(
    val runs: List<TextRun>,
) {
    /**
     * Extracts the raw concatenated text from all runs (formatting stripped).
     */
    val rawText: String
        get() = runs.joinToString("") { it.text }

    /**
     * True for no runs and for runs that hold only whitespace, so a run that carries only
     * formatting still counts as blank.
     */
    val isBlank: Boolean
        get() = rawText.isBlank()

    /**
     * EMPTY is declared after of(), but it is initialized when the companion is first used, so
     * of("") never returns null.
     */
    companion object {
        /**
         * Creates a single-run [FormattedText] from a plain [String].
         * Returns [EMPTY] for empty input.
         */
        fun of(plainText: String): FormattedText {
            // An empty input maps to the shared EMPTY instance with no runs, rather than to a
            // single run holding "", so callers see runs.isEmpty() for empty text.
            if (plainText.isEmpty()) return EMPTY
            return FormattedText(listOf(TextRun(text = plainText)))
        }

        /**
         * An empty [FormattedText] with no runs.
         */
        val EMPTY: FormattedText = FormattedText(emptyList())
    }
}
