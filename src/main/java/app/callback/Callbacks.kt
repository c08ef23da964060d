/*
 * Holds an optional callback that receives the output parameters when something closes.
 */
package app.callback

data class Callbacks<OutParams : Any?>(
    val onClose: ((OutParams) -> Unit)? = null
)
