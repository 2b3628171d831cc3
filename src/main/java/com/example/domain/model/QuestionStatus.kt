/*
 * Question filter categories, each carrying a human-readable label for display.
 */
package com.example.domain.model

enum class QuestionStatus(val label: String) {
    ALL("All Questions"),
    UNANSWERED("Unanswered"),
    INCORRECT("Incorrect"),
    MARKED("Marked")
}
