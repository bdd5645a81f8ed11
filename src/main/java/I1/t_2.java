package I1;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its minified name: d is Kotlin's own empty list. */
public final class t_2 {
    public static final List d = CollectionsKt.emptyList();

    private t_2() {
    }
}
