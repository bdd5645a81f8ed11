/*
 * Draws an empty Spacer; Real.modifier turns a null modifier into Modifier, and the changed flags
 * given are 0.
 */
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.SpacerKt under the name r.c_2. */
public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier) */
    public static void a(Composer composer, Object modifier) {
        SpacerKt.Spacer(Real.modifier(modifier), composer, 0);
    }
}
