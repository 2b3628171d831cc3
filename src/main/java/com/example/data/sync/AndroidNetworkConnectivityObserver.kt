/*
 * Publishes whether the device's default network currently has validated internet access, as a
 * StateFlow. The flag is seeded at construction by querying the active network directly. After
 * that, a default-network callback registered in init recomputes it from scratch on every event.
 * Each recompute ignores the network and capabilities passed to the callback.
 */
package com.example.data.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AndroidNetworkConnectivityObserver(
    context: Context,
) : NetworkConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * This must be declared after connectivityManager, because property initializers run in order
     * and hasUsableInternet reads that field.
     */
    private val _isOnline = MutableStateFlow(hasUsableInternet())
    override val isOnline: StateFlow<Boolean> = _isOnline.asStateFlow()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refresh()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            refresh()
        }

        override fun onLost(network: Network) {
            refresh()
        }

        override fun onUnavailable() {
            refresh()
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    /**
     * Both capabilities are required, so a network that offers internet but has not passed the
     * system's validation check counts as offline. A missing active network or missing
     * capabilities also yields false.
     */
    private fun hasUsableInternet(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun refresh() {
        _isOnline.value = hasUsableInternet()
    }
}
