/*
 * Gives Java callers a name for the row measure policy, forwarding arrangement, alignment,
 * composer and changed flags unchanged to r.O_2.a.
 */
package layout;

import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.RowKt under the name layout.Row (= r.O_2). */
public final class Row {
    private Row() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return r.O_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
