package bounds

interface BoundsCheckFactory {
    fun createOverflowHelper(): BoundsCheck?

    fun createDefault(): BoundsCheck?
}
