package di

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/**
 * Lookups in the started Koin container (written by H5). The code calls the same lookups under
 * several names: BeanProvider, Injector, DependencyInjector and KoinHelper are this object.
 */
object ServiceLocator {

    /** The started KoinApplication, or null before startKoin. */
    @JvmStatic
    val koinApplication: KoinApplication? get() = GlobalContext.getKoinApplicationOrNull()

    @JvmStatic
    val globalKoin: KoinApplication? get() = koinApplication

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>): T = KoinJavaComponent.get(clazz)

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    @JvmStatic
    fun <T : Any> getKoinBean(clazz: Class<T>): T = get(clazz)
}

typealias BeanProvider = ServiceLocator
typealias Injector = ServiceLocator
typealias DependencyInjector = ServiceLocator
typealias KoinHelper = ServiceLocator
