/*
 * Wraps a string-keyed map, by default a ConcurrentHashMap that several threads can write.
 */
package app.callback

import java.util.concurrent.ConcurrentHashMap

data class Properties(
    val data: MutableMap<String, Any> = ConcurrentHashMap()
)
