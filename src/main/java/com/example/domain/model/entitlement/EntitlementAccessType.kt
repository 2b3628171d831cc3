/*
 * Maps each entitlement access kind to its lowercase string value.
 */
package com.example.domain.model.entitlement

enum class EntitlementAccessType(val value: String) {
    PURCHASE("purchase"),
    SUBSCRIPTION("subscription"),
    TRIAL("trial"),
    ADMIN("admin"),
    PROMO("promo");

    companion object {
        /**
         * Matches value ignoring case, so "Trial" gives TRIAL; null or unrecognized strings fall
         * back to PURCHASE.
         */
        fun fromString(value: String?): EntitlementAccessType {
            return entries.find { it.value.equals(value, ignoreCase = true) } ?: PURCHASE
        }
    }
}
