package app.gpx;

import java.util.Set;

/**
 * kotlin.collections.EmptySet under a half-renamed name: INSTANCE is Kotlin's own empty set (StateSetAction variant 10
 * empties a selection state, which holds a Set: TopBarContent2 reads it as one).
 */
public final class EmptyValue {
    public static final Set INSTANCE = I1.v_2.d;

    private EmptyValue() {
    }
}
