package app.gpx;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under a half-renamed name (same as I1.n_2). */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
