/*
 * Wraps one ViewModelStore in a field that Java callers read directly.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore

class ViewModelStoreHolder(@JvmField val store: ViewModelStore)
