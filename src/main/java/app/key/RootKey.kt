package app.key

/**
 * All RootKey instances are equal and hash alike, because value is a fixed string.
 */
class RootKey : ViewModelParams {
    override val value = "-Root-"

    override fun equals(other: Any?): Boolean {
        return this === other || other is RootKey && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value
}
