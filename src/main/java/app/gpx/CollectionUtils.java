package app.gpx;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members under a half-renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(vararg elements). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
