package com.example.domain.model

import java.util.Locale

/**
 * Builds the subject picker entries: named groups first, sorted case-insensitively, then ungrouped
 * options as flat entries sorted by label.
 */
fun groupTestSubjects(
    options: List<TestTaxonomyOption>,
): List<TestSubjectGroup> {
    // Blank keys are dropped and keys differing only in case collapse to the first occurrence, so
    // "Cardio" and "cardio" yield one option.
    val cleanOptions = options
        .filterNot { it.key.isBlank() }
        .distinctBy { it.key.lowercase(Locale.ROOT) }
    val entries = buildList {
        cleanOptions
            .filter { !it.group.isNullOrBlank() }
            .groupBy { it.group.orEmpty().trim().lowercase(Locale.ROOT) }
            .toSortedMap(String.CASE_INSENSITIVE_ORDER)
            .forEach { (_, groupOptions) ->
                val groupName = groupOptions.first().group.orEmpty().trim()
                add(
                    TestSubjectGroup(
                        key = "group:${groupName.lowercase(Locale.ROOT)}",
                        label = groupName,
                        children = groupOptions.sortedBy { it.label.lowercase(Locale.ROOT) },
                    ),
                )
            }

        // Options with a null or blank group each become their own flat entry, keyed by the option
        // key rather than by label.
        cleanOptions
            .filter { it.group.isNullOrBlank() }
            .sortedBy { it.label.lowercase(Locale.ROOT) }
            .forEach { option ->
                add(
                    TestSubjectGroup(
                        key = "flat:${option.key}",
                        label = option.label,
                        flatOption = option,
                    ),
                )
            }
    }
    return entries
}

/**
 * Group raw system options into a hierarchical tree.
 *
 * Names like "Type A Prostate (Control Axis)" become "Type A Prostate" > "Control Axis".
 * Names with no parenthetical, or groups with fewer than 2 children (when not merging
 * parent values), become flat leaf entries.
 *
 * @param options         The system options to group.
 * @param mergeParentValues When true: if a parent name (e.g. "Neck")
 *                        appears both as a flat leaf AND as "Neck (Balance Axis)", we keep
 *                        the header and move the flat item into it as "General".
 */
fun groupTestSystems(
    options: List<TestTaxonomyOption>,
    mergeParentValues: Boolean = false,
): List<TestSystemGroup> {
    // ── Step 1: parse each item into (parent, child) or leaf ───────────────
    data class Parsed(
        val option: TestTaxonomyOption,
        val parentChild: Pair<String, String>?,   // null = leaf
    )

    // Sorting by label here fixes the order of children within each header and which child
    // supplies the header's display casing.
    val sorted = options
        .filterNot { it.key.isBlank() }
        .distinctBy { it.key.lowercase(Locale.ROOT) }
        .sortedBy { it.label.lowercase(Locale.ROOT) }

    val parsed: List<Parsed> = sorted.map { option ->
        Parsed(
            option = option,
            parentChild = splitLastParenthetical(option.label),
        )
    }

    // ── Step 2: find group headers (parent must appear 2+ times OR, when
    //            merging, some option's label equals the parent name) ─────────
    val parentChildItems = parsed.filter { it.parentChild != null }
    // A parent heads a group if it has two or more children; in merge mode one child is enough
    // when some option's whole label equals the parent name.
    val groupHeaders = parentChildItems
        .groupBy { it.parentChild!!.first.lowercase(Locale.ROOT) }
        .filter { (parentLower, children) ->
            children.size > 1 ||
                (mergeParentValues && sorted.any { it.label.lowercase(Locale.ROOT) == parentLower })
        }
        .keys

    // ── Step 3: build groups ───────────────────────────────────────────────
    val result = mutableListOf<TestSystemGroup>()
    val processedHeaders = mutableSetOf<String>()

    for (p in parsed) {
        val parentLower = p.parentChild?.first?.lowercase(Locale.ROOT)
        // In merge mode the flat parent option itself resolves to its header, so it is absorbed
        // into the group instead of emitted as a leaf.
        val header: String? = when {
            // For merge mode: if option itself is a header name, use it
            mergeParentValues && p.option.label.lowercase(Locale.ROOT) in groupHeaders ->
                p.option.label.lowercase(Locale.ROOT)
            parentLower != null && parentLower in groupHeaders -> parentLower
            else -> null
        }

        if (header != null && header in groupHeaders) {
            // Only the first item reaching a header emits the group; later items with the same
            // header are skipped.
            if (processedHeaders.add(header)) {
                // Build the group from all children with this parent
                val children = parentChildItems.filter {
                    it.parentChild?.first?.lowercase(Locale.ROOT) == header
                }
                // The display label keeps the casing of the first child by sorted label, while the
                // key uses the lowercased parent.
                val displayLabel = children.first().parentChild!!.first
                result += TestSystemGroup(
                    key = "group:$header",
                    label = displayLabel,
                    children = children.map { c ->
                        c.option.copy(label = c.parentChild!!.second)
                    }
                        // merge mode: add the flat parent as "General"
                        .let { list ->
                            if (mergeParentValues) {
                                val parentLeaf = parsed.filter {
                                    it.option.label.lowercase(Locale.ROOT) == header
                                }.map { it.option.copy(label = "General") }
                                list + parentLeaf
                            } else list
                        }
                        .sortedBy { it.label.lowercase(Locale.ROOT) },
                )
            }
        } else {
            // Flat leaf (nothing with this parent is a group header)
            result += TestSystemGroup(
                key = "flat:${p.option.key}",
                label = p.option.label,
                flatOption = p.option,
            )
        }
    }

    // Groups and leaves are interleaved by label, so a group label ties with a leaf of the same
    // text only by stable sort order.
    return result.sortedBy { it.label.lowercase(Locale.ROOT) }
}

/**
 * Splits "A (B)" into ("A", "B") on the last balanced parenthetical; nested parentheses inside it
 * stay in the child. Returns null unless a space precedes "(" and both parts are non-blank.
 */
private fun splitLastParenthetical(value: String): Pair<String, String>? {
    val trimmed = value.trim()
    if (!trimmed.endsWith(')')) return null
    var depth = 0
    for (i in trimmed.indices.reversed()) {
        val ch = trimmed[i]
        if (ch == '(') { depth--; if (depth == 0) {
            return if (i - 1 >= 0 && trimmed[i - 1] == ' ' && i - 1 > 0 && i - 1 < trimmed.length - 1) {
                Pair(
                    trimmed.substring(0, i - 1).trim(),
                    trimmed.substring(i + 1, trimmed.length - 1).trim(),
                ).takeIf { it.first.isNotBlank() && it.second.isNotBlank() }
            } else null
        } }
        if (ch == ')') depth++
    }
    return null
}
