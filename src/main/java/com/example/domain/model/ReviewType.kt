/*
 * Enumerates the question pools a review session can draw from, each with a display title and
 * short description.
 */
package com.example.domain.model

enum class ReviewType(val title: String, val description: String) {
    INCORRECT("Ever Incorrect", "Questions answered incorrectly in previous attempts"),
    STILL_INCORRECT("Still Incorrect", "Questions whose most recent attempt was incorrect"),
    MARKED("Marked Questions", "Questions flagged for review"),
    UNANSWERED("Unanswered Questions", "Questions never answered before")
}
