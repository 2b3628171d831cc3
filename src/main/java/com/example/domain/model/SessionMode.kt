/*
 * Lists the study session kinds, each paired with a display title.
 */
package com.example.domain.model

enum class SessionMode(val title: String) {
    PRACTICE_TUTOR("Tutor Practice"),
    TIMED_EXAM("Timed Exam Block"),
    CUSTOM_DRILL("Custom Subject Drill"),
    WRONG_ANSWER_REVIEW("Wrong-Answer Review")
}
