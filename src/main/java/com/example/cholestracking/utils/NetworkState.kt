/*
 * Tracks connectivity in a StateFlow: register seeds it from the active network, then the
 * default-network callback sets it true on gain and false on loss. It reads false until register
 * runs. App calls register in onCreate, and each extra call would add another callback.
 */
package com.example.cholestracking.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the device is online, kept current by the callback that the application registers.
 */
object NetworkState {
    val isHasInternet = MutableStateFlow(false)

    fun register(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Seeding covers a device that starts offline, when no callback fires.
        isHasInternet.value = isInternetAvailable(context)
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isHasInternet.value = true
            }

            override fun onLost(network: Network) {
                isHasInternet.value = false
            }
        })
    }
}

/**
 * No active network gives null and so false.
 */
@Suppress("DEPRECATION")
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}
