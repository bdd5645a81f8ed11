/*
 * Calls the library's Box without content and builds a cached box measure policy, unwrapping the
 * modifier and the alignment into real types.
 */
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.BoxKt under the name r.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** Box(modifier): a box without content. */
    public static void a(Object modifier, Composer composer, int changed) {
        // Keeps bits 1 to 3 of changed (mask 14), the slot of the first parameter, and drops the
        // rest.
        BoxKt.Box(Real.modifier(modifier), composer, changed & 14);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static PolicyRef e(Object alignment, boolean propagateMinConstraints) {
        return new PolicyRef(BoxKt.maybeCachedBoxMeasurePolicy(Real.alignment(alignment), propagateMinConstraints));
    }
}
