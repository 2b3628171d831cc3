package com.example.domain.model.content

/**
 * Indicates where the image appears: in the question or in the explanation.
 */
enum class ImageContext {
    /** Image appears in the question stem */
    QUESTION,

    /** Image appears in the explanation */
    EXPLANATION,
}
