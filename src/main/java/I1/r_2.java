package I1;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (the __MutableCollectionsKt part) under its minified name. */
public final class r_2 {
    private r_2() {
    }

    /** addAll(MutableCollection, Iterable). */
    public static <T> boolean P(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
