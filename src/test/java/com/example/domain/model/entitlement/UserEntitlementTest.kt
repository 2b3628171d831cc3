/*
 * Checks that a UserEntitlement is valid only while active and, when an expiry is given, only
 * before it; with no expiry the active flag alone decides.
 */
package com.example.domain.model.entitlement

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserEntitlementTest {
    @Test
    fun validOnlyWhileActiveAndBeforeExpiry() {
        val now = System.currentTimeMillis()
        assertTrue(UserEntitlement("qb", isActive = true).isValid())
        assertTrue(UserEntitlement("qb", isActive = true, expiresAt = now + 60_000).isValid())
        assertFalse(UserEntitlement("qb", isActive = false).isValid())
        // An expiry one millisecond in the past already makes an active entitlement invalid.
        assertFalse(UserEntitlement("qb", isActive = true, expiresAt = now - 1).isValid())
    }
}
