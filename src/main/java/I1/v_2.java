package I1;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet under its minified name: d is Kotlin's own empty set. */
public final class v_2 {
    public static final Set d = SetsKt.emptySet();

    private v_2() {
    }
}
