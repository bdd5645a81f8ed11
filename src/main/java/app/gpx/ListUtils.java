package app.gpx;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt members under a half-renamed name (same as I1.l_2). */
public final class ListUtils {
    private ListUtils() {
    }

    /** firstOrNull(List). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * lastOrNull(List): null on an empty list. Its one caller, SoundPlayerKt.selectType, gives null
     * for a device of no known BMS type, which every caller of selectType expects.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** sortedWith(Iterable, Comparator). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList(Iterable). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** joinToString$default, as I1.l_2.b0. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return I1.l_2.b0(items, separator, prefix, postfix, transform, mask);
    }
}
