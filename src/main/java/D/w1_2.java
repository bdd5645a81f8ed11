/*
 * Forwards an Icon call to Material3Calls after unwrapping the image vector with e0.f_2.unwrap and
 * converting the modifier with Real.modifier; tint stays a packed colour long.
 */
package D;

import androidx.compose.runtime.Composer;

import r.Real;

/** androidx.compose.material3.IconKt under the name D.w1_2. */
public final class w1_2 {
    private w1_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int mask) {
        Material3Calls.icon(e0.f_2.unwrap(imageVector), contentDescription, Real.modifier(modifier), tint, composer, changed, mask);
    }
}
