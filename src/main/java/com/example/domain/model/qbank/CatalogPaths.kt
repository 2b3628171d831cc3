package com.example.domain.model.qbank

/**
 * Normalizes known source labels in a catalog path, e.g. any casing of
 * "amboss" becomes "AMBOSS".
 */
fun canonicalCatalogPath(path: List<String>): List<String> {
    // Keeps segment order and count; an empty path maps to an empty list.
    return path.map { component ->
        when {
            // Exact whole-segment match only, so "amboss-x" stays unchanged.
            component.equals("amboss", ignoreCase = true) -> "AMBOSS"
            else -> component
        }
    }
}

/** The same normalization called on the path, as InstalledQBankLoader does. */
@JvmName("canonicalCatalogPathOf")
fun List<String>.canonicalCatalogPath(): List<String> = canonicalCatalogPath(this)
