package I1;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __IterablesKt part) under its minified name. */
public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the size of a Collection, else 10. */
    public static int M(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
