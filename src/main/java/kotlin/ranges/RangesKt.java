/*
 * Static forwards to Kotlin range helpers that clamp a value or draw a random number from a range.
 */
package kotlin.ranges;

import kotlin.random.Random;

public final class RangesKt extends RangesKt___RangesKt {
    private RangesKt() {}

    /**
     * Clamps into 0..maximum, so 15 with maximum 10 gives 10; a negative maximum throws.
     */
    public static int a(int value, int maximum) {
        return RangesKt___RangesKt.coerceIn(value, 0, maximum);
    }

    public static long b(LongRange range, long value) {
        return RangesKt___RangesKt.coerceIn(value, range);
    }

    public static int c(IntRange range, Random.Default random) {
        return RangesKt___RangesKt.random(range, random);
    }

    public static long d(LongRange range, Random.Default random) {
        return RangesKt___RangesKt.random(range, random);
    }
}
