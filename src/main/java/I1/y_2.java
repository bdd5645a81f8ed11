package I1;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt under its minified name. */
public final class y_2 {
    private y_2() {
    }

    /** minus(Set, element): a new set without the element. */
    public static <T> Set<T> C(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** plus(Set, element): a new set with the element. */
    public static <T> Set<T> D(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
