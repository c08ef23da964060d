/*
 * Maps any Kotlin class to its fully qualified name using Koin's getFullName.
 */
package app.callback

import org.koin.ext.getFullName
import kotlin.reflect.KClass

object KClassMapper : Function1<KClass<*>, Any?> {
    override fun invoke(kClass: KClass<*>): Any? {
        return kClass.getFullName()
    }
}
