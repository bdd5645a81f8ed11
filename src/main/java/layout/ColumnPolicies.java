/*
 * Offers two more names, measure and columnMeasurePolicy, for the column measure policy. Both pass
 * every argument unchanged to r.q_2.a, exactly as layout.Column.measurePolicy does.
 */
package layout;

import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.ColumnKt under the name layout.ColumnPolicies (= r.q_2). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnMeasurePolicy measure(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        // This is the same call as columnMeasurePolicy below, so callers can use either name.
        return r.q_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return r.q_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
