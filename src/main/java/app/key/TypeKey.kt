package app.key

import kotlin.reflect.KClass
import typeinfo.TypeMapper

/**
 * Equality and hash use only the class, so two keys for one class match; typeName feeds only value
 * and toString.
 */
class TypeKey(val type: KClass<*>) : ViewModelParams {
    val typeName = TypeMapper.fullName(type)

    override fun equals(other: Any?): Boolean {
        return this === other || other is TypeKey && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override val value = typeName

    override fun toString() = "q:'$typeName'"
}
