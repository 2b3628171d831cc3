package com.example.data.sync

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of a live online/offline flag for sync work.
 */
interface NetworkConnectivityObserver {
    val isOnline: StateFlow<Boolean>
}

/**
 * The online flag read through a call, as callers in Kotlin write it; Java callers reach the
 * property's getter under the same name.
 */
fun NetworkConnectivityObserver.isOnline(): StateFlow<Boolean> = isOnline
