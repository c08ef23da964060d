/*
 * Static helpers that pass their arguments on to Kotlin standard-library array functions: ranged
 * copyInto, filling a whole array, and joining elements with a transform. In the $default calls,
 * set mask bits make those arguments take their defaults.
 */
package kotlin.collections;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

public final class ArraysKt extends ArraysKt___ArraysKt {
    private ArraysKt() {}

    public static void a(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void b(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void c(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void d(short[] source, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * Mask 2 defaults destinationOffset, so the copy starts at index 0 of destination.
     */
    public static void e(byte[] source, int startIndex, int endIndex, byte[] destination) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, startIndex, endIndex, 2, null);
    }

    public static void f(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex,
            int mask) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, startIndex, endIndex, mask, null);
    }

    public static void g(int[] array, int element) {
        // Mask 6 defaults fromIndex and toIndex, so every slot gets element.
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static void h(Object[] array, Symbol symbol) {
        ArraysKt___ArraysJvmKt.fill$default(array, symbol, 0, 0, 6, null);
    }

    public static void i(Object[] array, StringBuilder builder, Function1 function) {
        // Mask 50 defaults separator, limit and truncated; for elements 1 and 2 with an identity
        // transform, this appends "<1, 2>".
        ArraysKt___ArraysKt.joinTo$default(array, builder, null, "<", ">", 0, null, function, 50, null);
    }

    public static String j(Object[] array, String prefix, String postfix, Function1 function) {
        // Mask 24 defaults only limit and truncated, so all elements are joined.
        return ArraysKt___ArraysKt.joinToString$default(array, "", prefix, postfix, 0, null, function, 24, null);
    }
}
