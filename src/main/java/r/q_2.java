/*
 * Builds a column measure policy: ArrangementRef.vertical unwraps the arrangement, Real.horizontal
 * unwraps the alignment, and the result of columnMeasurePolicy is wrapped as r_2.
 */
package r;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.ColumnKt under the name r.q_2. */
public final class q_2 {
    private q_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static r_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new r_2(ColumnKt.columnMeasurePolicy(ArrangementRef.vertical(verticalArrangement), Real.horizontal(horizontalAlignment), composer, changed));
    }
}
