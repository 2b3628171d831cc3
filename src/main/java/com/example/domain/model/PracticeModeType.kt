/*
 * Lists the two practice modes, each with a display title.
 */
package com.example.domain.model

enum class PracticeModeType(val title: String) {
    TUTOR("Tutor Mode (Immediate Rationale)"),
    EXAM_SIMULATED("Exam Style (Review at End)")
}
