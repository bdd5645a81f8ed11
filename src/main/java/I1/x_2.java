package I1;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * R8-merged static holder in kotlin.collections. Here only its Kotlin members (MapsKt); the
 * Icons members and the GPX parser w(...) belong to other classes' owners.
 */
public final class x_2 {
    private x_2() {
    }

    /** toMutableMap(map): a LinkedHashMap copy. */
    public static <K, V> Map<K, V> B(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** toSingletonMap(map): an immutable map of the one entry. */
    public static <K, V> Map<K, V> C(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }
}
