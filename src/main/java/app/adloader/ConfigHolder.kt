package app.adloader

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope over the given context (e.g. a dispatcher). */
class ConfigHolder(override val coroutineContext: CoroutineContext) : CoroutineScope
