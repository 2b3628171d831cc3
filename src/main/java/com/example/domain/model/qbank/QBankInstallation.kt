/*
 * Records one installed question bank; its status is INSTALLED unless another is given.
 */
package com.example.domain.model.qbank

data class QBankInstallation(
    val qbankId: String,
    val installedVersion: String,
    val localPath: String,
    val downloadedAt: Long,
    val installationStatus: QBankInstallationStatus = QBankInstallationStatus.INSTALLED
)
