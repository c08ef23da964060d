package app.adloader

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import app.supplier.Supplier

/** Follows the default network through ConnectivityManager's callback (Android N and later). */
class NetworkCallbackMonitor(
    private val connectivityManager: Supplier<ConnectivityManager>,
    private val callback: ConnectivityCallback,
) {
    private val main = Handler(Looper.getMainLooper())
    private var registered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = post(true)
        override fun onLost(network: Network) = post(false)
    }

    private fun post(connected: Boolean) {
        main.post { callback.onConnectivityChanged(connected) }
    }

    @SuppressLint("MissingPermission")
    fun register(): Boolean {
        if (registered) return true
        registered = runCatching { connectivityManager.get().registerDefaultNetworkCallback(networkCallback) }.isSuccess
        return registered
    }

    fun unregister() {
        if (!registered) return
        registered = false
        runCatching { connectivityManager.get().unregisterNetworkCallback(networkCallback) }
    }
}
