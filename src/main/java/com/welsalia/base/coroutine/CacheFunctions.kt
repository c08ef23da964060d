package com.welsalia.base.coroutine

import java.lang.reflect.Type

/** Loads the fresh value that CacheLoader then caches. */
typealias ConfirmClickListener = suspend () -> Any

/** Reads a cached value for a key and type; null when nothing is cached. */
typealias CacheReadFunction = (String, Type) -> Any?

/** Receives the loaded value when nothing was cached before. */
typealias FallbackFunction = suspend (Any) -> Unit
