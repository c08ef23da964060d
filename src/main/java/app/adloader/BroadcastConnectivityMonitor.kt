package app.adloader

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.supplier.Supplier

/** Follows connectivity through the CONNECTIVITY_ACTION broadcast (before Android N). */
class BroadcastConnectivityMonitor(
    private val context: Context,
    private val connectivityManager: Supplier<ConnectivityManager>,
    private val callback: ConnectivityCallback,
) {
    private var registered = false
    private var connected = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val was = connected
            connected = isConnected()
            if (was != connected) callback.onConnectivityChanged(connected)
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    private fun isConnected(): Boolean =
        runCatching { connectivityManager.get().activeNetworkInfo?.isConnected == true }.getOrDefault(true)

    @Suppress("DEPRECATION")
    fun register(): Boolean {
        if (registered) return true
        connected = isConnected()
        registered = runCatching {
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }.isSuccess
        return registered
    }

    fun unregister() {
        if (!registered) return
        registered = false
        runCatching { context.unregisterReceiver(receiver) }
    }
}
