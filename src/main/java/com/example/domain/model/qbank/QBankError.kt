/*
 * Defines the closed set of failures the question bank flow can report, each with a fixed
 * user-facing message, so a `when` over the type must handle every case.
 */
package com.example.domain.model.qbank

/**
 * Each subtype passes its text to this constructor, so callers read any error's message through
 * the same property.
 */
sealed class QBankError(val message: String) {
    object NetworkError : QBankError("Network error occurred during transfer. Please check connection.")
    object NoEntitlement : QBankError("You do not have an active entitlement for this question bank.")
    object LoginRequired : QBankError("Please sign in to access question banks.")
    object IntegrityCheckFailed : QBankError("Integrity check failed: Checksum mismatch or corrupted archive.")
    object ManifestValidationFailed : QBankError("Manifest validation failed: Incompatible or invalid package.")
    object QBankUnavailable : QBankError("This question bank is currently unavailable or unpublished.")
    object UnsupportedSchema : QBankError("Unsupported question bank database schema version.")
    object AppUpdateRequired : QBankError("An app update is required to download this question bank.")
    object DatabaseCorrupted : QBankError("Installed question bank database is invalid or corrupted.")
    object InsufficientStorage : QBankError("Insufficient local storage available to install this question bank.")
    object InstallationFailed : QBankError("Failed to install question bank.")
    object DownloadFailed : QBankError("Failed to download question bank archive.")
    object DownloadCancelled : QBankError("Download was cancelled.")
    /**
     * This is the only case built per failure: its free-form detail is also its message, so
     * Unknown("timeout").message is "timeout".
     */
    data class Unknown(val detail: String) : QBankError(detail)
}
