package D;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import r.Real;

/**
 * androidx.compose.material3.SwitchKt under the name D.V_2. R8 folded the call's constant $default
 * mask into the function: modifier, thumbContent, enabled, colors and interactionSource are the
 * defaults (the false and nulls passed for them are placeholders).
 */
public final class V_2 {
    private V_2() {
    }

    /** Switch(checked, onCheckedChange) */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Composer composer, int changed) {
        switchCall(checked, onCheckedChange, modifier, composer, changed);
    }

    /** Switch(checked, onCheckedChange, modifier) with the other parameters at their defaults. */
    @SuppressWarnings("unchecked")
    static void switchCall(boolean checked, Object onCheckedChange, Object modifier, Composer composer, int changed) {
        int mask = 4 | 8 | 16 | 32 | 64;
        SwitchKt.Switch(checked, (Function1) onCheckedChange, Real.modifier(modifier), null, true, null, null, composer,
                changed & 0x7f, modifier == null ? mask : mask & ~4);
    }
}
