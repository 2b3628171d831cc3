/*
 * Groups system taxonomy options under a key and a label.
 */
package com.example.domain.model

data class TestSystemGroup(
    val key: String,
    val label: String,
    val children: List<TestTaxonomyOption> = emptyList(),
    val flatOption: TestTaxonomyOption? = null
) {
    /**
     * Children win when present; otherwise a single-entry list of flatOption, possibly null.
     */
    val selectableOptions: List<TestTaxonomyOption?>
        get() = children.ifEmpty { listOf(flatOption) }
}
