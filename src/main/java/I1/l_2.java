package I1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its minified name. */
public final class l_2 {
    private l_2() {
    }

    /** average() of an Iterable of Double. */
    public static double Q(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }

    /** average() of an Iterable of Float. */
    public static double R(Iterable<Float> values) {
        return CollectionsKt.averageOfFloat(values);
    }

    /** first(List); throws NoSuchElementException on an empty list. */
    public static <T> T W(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull(List, index). */
    public static <T> T Y(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString$default with limit and truncated dropped by R8: mask bits 2, 4 and 32 (as in
     * 62 or 30) ask for the default prefix, postfix and transform.
     */
    public static <T> String b0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** last(List); throws NoSuchElementException on an empty list. */
    public static <T> T c0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(List). */
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minOrNull() of an Iterable of Float. */
    public static Float f0(Iterable<Float> values) {
        return CollectionsKt.minOrNull(values);
    }

    /** plus(Collection, Iterable): a new ArrayList with both. */
    public static <T> ArrayList<T> g0(Collection<? extends T> first, Iterable<? extends T> second) {
        return (ArrayList<T>) CollectionsKt.plus(first, second);
    }

    /** plus(Collection, element): a new ArrayList with the element appended. */
    public static <T> ArrayList<T> h0(Collection<? extends T> items, T element) {
        return (ArrayList<T>) CollectionsKt.plus(items, element);
    }

    /** sortedWith(Iterable, Comparator). */
    public static <T> List<T> i0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(Iterable, n). */
    public static <T> List<T> j0(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toSet(Iterable). */
    public static <T> Set<T> o0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
