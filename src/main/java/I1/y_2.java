package I1;

import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin.collections.SetsKt under its minified name. */
public final class y_2 {
    private y_2() {
    }

    /** minus(Set, element): a new set without the element (a LinkedHashSet in insertion order, as Kotlin's). */
    public static <T> LinkedHashSet<T> C(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    /** plus(Set, element): a new set with the element (a LinkedHashSet, as Kotlin's). */
    public static <T> LinkedHashSet<T> D(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }
}
