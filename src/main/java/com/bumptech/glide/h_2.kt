package com.bumptech.glide

/** A header set being built (name to its values) under its minified name (written by H5). */
class h_2 {
    @JvmField
    val a: MutableMap<String, MutableList<Any?>> = HashMap()
}
