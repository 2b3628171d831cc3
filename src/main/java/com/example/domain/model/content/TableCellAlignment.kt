package com.example.domain.model.content

/**
 * Horizontal alignment for a table cell.
 */
enum class TableCellAlignment {
    /**
     * Values are listed in reading order; START and END name the leading and trailing edges rather
     * than left and right.
     */
    START,
    CENTER,
    END,
}
