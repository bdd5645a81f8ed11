package I1;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its minified name: d is Kotlin's own empty map. */
public final class u_2 {
    public static final Map d = MapsKt.emptyMap();

    private u_2() {
    }
}
