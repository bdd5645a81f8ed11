package I1;

import java.util.List;

/** kotlin.collections.EmptyList under a half-renamed name: INSTANCE is Kotlin's own empty list. */
public final class EmptyList {
    public static final List INSTANCE = t_2.d;

    private EmptyList() {
    }
}
