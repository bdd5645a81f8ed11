/*
 * Provides measure as a second name for the row measure policy. It passes every argument unchanged
 * to r.O_2.a, just as layout.Row.measurePolicy does.
 */
package layout;

import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.RowKt under the name layout.RowPolicies (= r.O_2). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowMeasurePolicy measure(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return r.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
