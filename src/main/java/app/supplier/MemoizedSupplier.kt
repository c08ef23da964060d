package app.supplier

/** Supplies a value on demand. */
fun interface Supplier<T> {
    fun get(): T
}

/** Asks its delegate once and then hands out the same value. */
class MemoizedSupplier<T>(private val delegate: Supplier<T>) : Supplier<T> {
    @Volatile
    private var value: T? = null

    override fun get(): T {
        value?.let { return it }
        return synchronized(this) {
            value ?: delegate.get().also { value = it }
        }
    }
}
