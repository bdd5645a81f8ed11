/*
 * Gives Java callers a name for the column measure policy, forwarding arrangement, alignment,
 * composer and changed flags unchanged to r.q_2.a.
 */
package layout;

import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.ColumnKt under the name layout.Column (= r.q_2). */
public final class Column {
    private Column() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static ColumnMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return r.q_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
