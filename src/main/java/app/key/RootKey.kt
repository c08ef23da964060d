/*
 * A Koin qualifier fixed to the value "-Root-". Every RootKey equals every other one and shares
 * its hash.
 */
package app.key

import org.koin.core.qualifier.Qualifier

class RootKey : Qualifier {
    override val value = "-Root-"

    override fun equals(other: Any?): Boolean {
        return this === other || other is RootKey && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value
}
