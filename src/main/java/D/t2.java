/*
 * Forwards a CircularProgressIndicator call to Material3Calls, with colours as packed longs,
 * stroke width and cap as plain numbers, and only the modifier converted through Real.modifier.
 */
package D;

import androidx.compose.runtime.Composer;

import r.Real;

/** androidx.compose.material3.ProgressIndicatorKt under the name D.t2. */
public final class t2 {
    private t2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void b(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int mask) {
        Material3Calls.circularProgressIndicator(Real.modifier(modifier), color, strokeWidth, trackColor, strokeCap, composer,
                changed, mask);
    }
}
