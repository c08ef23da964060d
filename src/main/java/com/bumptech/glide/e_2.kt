package com.bumptech.glide

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Minified helpers (written by H5): Koin parameters e_2.i(arguments) = parametersOf(arguments); c = close quietly. */
object e_2 {
    /** Closes quietly (null-safe). */
    @JvmStatic
    fun c(closeable: java.io.Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun i(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
