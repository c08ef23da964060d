package app.di

/** Lazy lookup of a bean in the started Koin container. */
fun <T : Any> koinLazy(clazz: Class<T>): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { di.ServiceLocator.get(clazz) }
