package com.example.data.sync

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of a live online/offline flag for sync work.
 */
interface NetworkConnectivityObserver {
    val isOnline: StateFlow<Boolean>
}
