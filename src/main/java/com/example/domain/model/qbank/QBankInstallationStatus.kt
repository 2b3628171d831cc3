/*
 * Lists the lifecycle states a question bank's installation can report.
 */
package com.example.domain.model.qbank

enum class QBankInstallationStatus {
    NOT_INSTALLED,
    DOWNLOADING,
    VERIFYING,
    INSTALLED,
    UPDATE_AVAILABLE,
    CORRUPTED
}
