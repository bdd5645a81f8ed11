package I1;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its minified name. */
public final class k_2 {
    private k_2() {
    }

    /** fill(array, element, fromIndex, toIndex). */
    public static <T> void L(T[] array, T element, int fromIndex, int toIndex) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    /** filterNotNull(array): a new ArrayList of the non-null elements. */
    public static <T> ArrayList<T> N(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }
}
