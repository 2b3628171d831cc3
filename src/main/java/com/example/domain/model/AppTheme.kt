package com.example.domain.model

/**
 * User-intent model for theme selection.
 */
enum class AppTheme {
    /**
     * Follows the device theme instead of forcing LIGHT or DARK.
     */
    SYSTEM,
    LIGHT,
    DARK,
}
