/*
 * Tells whether a record awaits syncing of its creation, update or deletion, or is synced.
 */
package com.example.domain.model.userdata

enum class SyncState {
    PENDING_CREATE,
    PENDING_UPDATE,
    PENDING_DELETE,
    SYNCED
}
