/*
 * A Koin qualifier keyed by a Kotlin class. Equality and hash follow the class, while value and
 * toString use its full name from getFullName.
 */
package app.key

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class TypeKey(val type: KClass<*>) : Qualifier {
    val typeName = type.getFullName()

    override fun equals(other: Any?): Boolean {
        return this === other || other is TypeKey && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override val value = typeName

    override fun toString() = "q:'$typeName'"
}
