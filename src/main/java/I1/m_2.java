package I1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __CollectionsKt part) under its minified name. */
public final class m_2 {
    private m_2() {
    }

    /** lastIndex of a List. */
    public static int G(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow(): thrown when a count passes Int.MAX_VALUE. */
    public static void K() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow(): thrown when an index passes Int.MAX_VALUE. */
    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }
}
