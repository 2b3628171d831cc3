/*
 * Groups user preferences in one immutable value; every field has a default, so AppSettings()
 * gives a complete baseline, and copy() changes single settings.
 */
package com.example.domain.model

data class AppSettings(
    val theme: AppTheme = AppTheme.SYSTEM,
    val textSize: FontSizeScale = FontSizeScale.NORMAL,
    val autoShowExplanation: Boolean = true,
    val defaultQuestionCount: Int = 10,
    val defaultRandomization: Boolean = true,
    val confirmTestSubmission: Boolean = true,
    val timerWarningMinutes: Int = 5,
    val showStatusBarDuringQuestions: Boolean = true,
    val favoriteQBankIds: Set<String> = emptySet(),
)
