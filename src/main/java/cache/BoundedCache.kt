package cache

/** A size-bounded least-recently-used cache: Glide's LruCache. */
typealias BoundedCache = com.bumptech.glide.util.LruCache<Any, Any>
