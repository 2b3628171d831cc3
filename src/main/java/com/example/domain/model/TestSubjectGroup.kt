/*
 * Groups subject taxonomy options under a key and a label.
 */
package com.example.domain.model

data class TestSubjectGroup(
    val key: String,
    val label: String,
    val children: List<TestTaxonomyOption> = emptyList(),
    val flatOption: TestTaxonomyOption? = null
) {
    /**
     * With no children, yields a one-item list holding flatOption, which may be null.
     */
    val selectableOptions: List<TestTaxonomyOption?>
        get() = children.ifEmpty { listOf(flatOption) }
}
