/*
 * Holds one user's entitlement to a qbank, with timestamps in epoch milliseconds as
 * System.currentTimeMillis returns them.
 */
package com.example.domain.model.entitlement

data class UserEntitlement(
    val qbankId: String,
    val isActive: Boolean = false,
    val accessType: String = EntitlementAccessType.PURCHASE.value,
    val grantedAt: Long = System.currentTimeMillis(),
    val expiresAt: Long? = null,
    val updatedAt: Long = System.currentTimeMillis()
) {
    /**
     * Valid only while active and before expiresAt; a null expiresAt never expires, and reaching
     * expiresAt exactly counts as expired.
     */
    fun isValid(): Boolean {
        if (!isActive) return false
        if (expiresAt != null && System.currentTimeMillis() >= expiresAt) return false
        return true
    }
}
