package app.adloader

import android.content.Context
import android.net.ConnectivityManager
import app.supplier.Supplier

/** Gets a system service of the context; kind 0 is the connectivity manager. */
class ContextSupplier(private val context: Context, private val kind: Int) : Supplier<ConnectivityManager> {
    override fun get(): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
