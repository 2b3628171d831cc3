/*
 * Lists the possible results of a content access check.
 */
package com.example.domain.model.entitlement

enum class AccessState {
    AUTHORIZED,
    AUTHORIZED_OFFLINE,
    REVALIDATION_REQUIRED,
    EXPIRED,
    NO_ENTITLEMENT,
    AUTH_REQUIRED,
    NETWORK_REQUIRED_FOR_VALIDATION,
    ERROR;

    /**
     * True only for AUTHORIZED and AUTHORIZED_OFFLINE; every other state blocks content.
     */
    val canAccessContent: Boolean
        get() = this == AUTHORIZED || this == AUTHORIZED_OFFLINE
}
