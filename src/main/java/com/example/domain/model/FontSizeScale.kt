package com.example.domain.model

/**
 * User-selectable text-size tiers.
 */
enum class FontSizeScale { SMALL, NORMAL, LARGE }
