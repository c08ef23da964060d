package app.adloader

/** Hears whether the phone is online, and passes it to every listener the monitor holds. */
class ConnectivityCallback(private val monitor: AutoAdLoader) {

    fun interface Listener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

    fun onConnectivityChanged(isConnected: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val listeners = synchronized(monitor) { ArrayList(monitor.pendingRequests as HashSet<Any>) }
        listeners.filterIsInstance<Listener>().forEach { it.onConnectivityChanged(isConnected) }
    }
}
