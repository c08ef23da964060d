package com.welsalia.base.net.convert

/**
 * Open base for types that take part in JSON conversion; it adds nothing of its own.
 */
open class ConvertType
