/*
 * Progress states for a question: unanswered, answered correctly or answered incorrectly.
 */
package com.example.domain.model.userdata

enum class QuestionProgressStatus {
    UNANSWERED,
    CORRECT,
    INCORRECT
}
