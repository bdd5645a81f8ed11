/*
 * Forwards a Surface call to Material3Calls: shape and border are cast from Object, modifier and
 * content go through Real's converters, and colours and elevations pass on as plain numbers.
 */
package D;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import r.Real;

/** androidx.compose.material3.SurfaceKt under the name D.y3. */
public final class y3 {
    private y3() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int mask) {
        // A wrong shape or border type throws ClassCastException before the call is made.
        Material3Calls.surface(Real.modifier(modifier), (Shape) shape, color, contentColor, tonalElevation, shadowElevation,
                (BorderStroke) border, Real.content(content), composer, changed, mask);
    }
}
