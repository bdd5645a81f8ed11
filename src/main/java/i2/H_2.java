/*
 * Creates a mutable state flow that starts at value and wraps it in U_2 for callers.
 */
package i2;

import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.StateFlowKt: b(value) is MutableStateFlow(value). */
public final class H_2 {
    private H_2() {
    }

    public static <T> U_2<T> b(T value) {
        return new U_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
