package I1;

import java.util.Set;

/** kotlin.collections.EmptySet under a half-renamed name: INSTANCE is Kotlin's own empty set. */
public final class EmptySet {
    public static final Set INSTANCE = v_2.d;

    private EmptySet() {
    }
}
