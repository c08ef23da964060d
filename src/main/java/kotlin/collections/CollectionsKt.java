/*
 * Static one-line forwards to Kotlin standard-library collection functions. They cover element
 * queries, set algebra, sorting, shuffling, zipping, mapping and filtering, joining to text,
 * in-place additions and retention, and a binary search. Several helpers take their arguments in a
 * different order from the function they call, so check which argument is the receiver.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.sequences.Sequence;

import okio.ByteString;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    /**
     * Returns null when the collection is empty or has more than one element; z throws in both
     * cases.
     */
    public static Object A(Collection collection) {
        return CollectionsKt___CollectionsKt.singleOrNull(collection);
    }

    public static List B(List list) {
        return CollectionsKt___CollectionsKt.sorted(list);
    }

    public static int C(ArrayList list) {
        return CollectionsKt___CollectionsKt.sumOfInt(list);
    }

    public static int[] D(ArrayList list) {
        return CollectionsKt___CollectionsKt.toIntArray(list);
    }

    public static Set E(Collection collection) {
        return CollectionsKt___CollectionsKt.toMutableSet(collection);
    }

    public static Set F(Set set, Set other) {
        // Keeps set's order, then adds the elements of other that are not already present.
        return CollectionsKt___CollectionsKt.union(set, other);
    }

    public static Iterable G(List list) {
        return CollectionsKt___CollectionsKt.withIndex(list);
    }

    public static List H(Iterable iterable, Collection other) {
        return CollectionsKt___CollectionsKt.zip(iterable, other);
    }

    /**
     * Adds elements into collection, which is the second argument here.
     */
    public static void a(Iterable elements, Collection collection) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void b(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void c(List list, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(list, elements);
    }

    public static boolean d(Collection collection, Function1 function) {
        return CollectionsKt___CollectionsKt.all(collection, function);
    }

    /**
     * Returns a reversed view backed by list, so writes through either one show in the other.
     */
    public static List e(ArrayList list) {
        return CollectionsKt__ReversedViewsKt.asReversedMutable(list);
    }

    /**
     * Mask 6 searches the whole list, which must be sorted ascending. A miss returns minus the
     * insertion point minus one, for example -2 when element belongs at index 1.
     */
    public static int f(List list, ByteString element) {
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    /**
     * Returns the size for a Collection, otherwise 10.
     */
    public static int g(Iterable iterable) {
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    public static boolean h(Collection collection, Object element) {
        return CollectionsKt___CollectionsKt.contains(collection, element);
    }

    /**
     * Throws IllegalArgumentException for a negative count; a count past the size gives an empty
     * list.
     */
    public static List i(List list, int count) {
        return CollectionsKt___CollectionsKt.drop(list, count);
    }

    public static List j(List list) {
        // Drops one trailing element; an empty list stays empty.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static List k(List list, Class klass) {
        return CollectionsKt___CollectionsJvmKt.filterIsInstance(list, klass);
    }

    public static Object l(Collection collection) {
        return CollectionsKt___CollectionsKt.first(collection);
    }

    public static List m(ArrayList list) {
        return CollectionsKt__IterablesKt.flatten(list);
    }

    public static Set n(Set set, Set other) {
        return CollectionsKt___CollectionsKt.intersect(set, other);
    }

    public static Appendable o(Collection collection, StringBuilder builder, String separator, String prefix,
            String postfix, Function1 function, int mask) {
        // Limit and truncated are passed as 0 and null, so output is unlimited only when their
        // bits are set in mask.
        return CollectionsKt___CollectionsKt.joinTo$default(collection, builder, separator, prefix, postfix, 0, null,
                function, mask, null);
    }

    public static String p(Iterable iterable, String separator, String prefix, String postfix, Function1 function,
            int mask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                function, mask, null);
    }

    /**
     * Throws NoSuchElementException on an empty collection; r returns null instead.
     */
    public static Object q(Collection collection) {
        return CollectionsKt___CollectionsKt.last(collection);
    }

    public static Object r(Collection collection) {
        return CollectionsKt___CollectionsKt.lastOrNull(collection);
    }

    public static List s(Collection collection, Function1 function) {
        return CollectionsKt___CollectionsKt.map(collection, function);
    }

    public static Comparable t(ArrayList list) {
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    public static List u(Iterable iterable) {
        // Removes only the first element equal to the string "value" and returns a new list.
        return CollectionsKt___CollectionsKt.minus(iterable, "value");
    }

    /**
     * The element is appended to the end of a new list; list itself is unchanged.
     */
    public static List v(Object element, List list) {
        return CollectionsKt___CollectionsKt.plus(list, element);
    }

    public static Object w(List list, Random.Default random) {
        return CollectionsKt___CollectionsKt.random(list, random);
    }

    public static void x(EnumSet set, Function1 function) {
        // Changes set in place, keeping only the elements for which function returns true.
        CollectionsKt__MutableCollectionsKt.retainAll(set, function);
    }

    public static List y(List list) {
        return CollectionsKt__CollectionsJVMKt.shuffled(list);
    }

    public static Object z(Collection collection) {
        return CollectionsKt___CollectionsKt.single(collection);
    }
}
