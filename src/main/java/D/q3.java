/*
 * Forwards a Slider call straight to SliderKt.Slider, casting each Object argument to its
 * material3 or Kotlin type and converting the modifier with Real.modifier.
 */
package D;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

import r.Real;

/** androidx.compose.material3.SliderKt under the name D.q3. */
public final class q3 {
    private q3() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) */
    @SuppressWarnings("unchecked")
    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int mask) {
        // The range cast is unchecked: only ClosedFloatingPointRange itself is verified here, not
        // that its bounds are Floats. A null argument passes any cast, and composer, changed and
        // mask go on as received.
        SliderKt.Slider(value, (Function1) onValueChange, Real.modifier(modifier), enabled,
                (ClosedFloatingPointRange<Float>) valueRange, steps, (Function0) onValueChangeFinished, (SliderColors) colors,
                (MutableInteractionSource) interactionSource, composer, changed, mask);
    }
}
