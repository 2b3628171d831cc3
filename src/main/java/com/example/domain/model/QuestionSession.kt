/*
 * Immutable snapshot of a question session: its questions, attempts keyed by question id, current
 * position, and timing. questionIds and questionSubjectLabels are derived from questions only at
 * construction, so copy(questions = ...) keeps the old values unless they are passed too.
 */
package com.example.domain.model

data class QuestionSession(
    val id: Long,
    val title: String,
    val mode: SessionMode,
    val questions: List<Question>,
    val attempts: Map<String, QuestionAttempt> = emptyMap(),
    val currentIndex: Int = 0,
    val isCompleted: Boolean = false,
    val startedAtMillis: Long = System.currentTimeMillis(),
    val completedAtMillis: Long? = null,
    val timeLimitSeconds: Long? = null,
    val timeSpentSeconds: Long = 0,
    val questionIds: List<String> = questions.map { it.id },
    val questionSubjectLabels: Map<String, String> = questions.associate { it.id to it.subject.displayName }
)
