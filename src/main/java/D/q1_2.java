/*
 * Forwards a FloatingActionButton call whose arguments arrive as Object: each is cast to its
 * material3 type, modifier and content go through Real's converters, and the rest passes on to
 * Material3Calls.
 */
package D;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import r.Real;

/** androidx.compose.material3.FloatingActionButtonKt under the name D.q1_2. */
public final class q1_2 {
    private q1_2() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) */
    @SuppressWarnings("unchecked")
    public static void a(Object onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        // Arguments are evaluated left to right, so a wrong type throws ClassCastException before
        // the call is made; composer, changed and mask pass on unmodified.
        Material3Calls.floatingActionButton((Function0) onClick, Real.modifier(modifier), (Shape) shape, containerColor,
                contentColor, (FloatingActionButtonElevation) elevation, (MutableInteractionSource) interactionSource,
                Real.content(content), composer, changed, mask);
    }
}
