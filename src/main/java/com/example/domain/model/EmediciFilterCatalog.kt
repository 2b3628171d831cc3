/*
 * Bundles the topic options, filter groups and paediatric question count for display.
 */
package com.example.domain.model

data class EmediciFilterCatalog(
    val topics: List<EmediciTopicOption>,
    val groups: List<EmediciFilterGroup>,
    val paediatricQuestionCount: Int
)
