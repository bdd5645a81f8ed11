/*
 * Builds a row measure policy: the arrangement and alignment are unwrapped into real Compose
 * types, given with the composer to rowMeasurePolicy, and the result is wrapped as P_2.
 */
package r;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.RowKt under the name r.O_2. */
public final class O_2 {
    private O_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static P_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new P_2(RowKt.rowMeasurePolicy(ArrangementRef.horizontal(horizontalArrangement), Real.vertical(verticalAlignment), composer, changed));
    }
}
