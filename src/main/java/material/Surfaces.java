package material;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import r.Real;

/**
 * material3 progress indicators under the renamer's name material.Surfaces: clickableSurface is
 * LinearProgressIndicator(progress, modifier) with R8's constant default mask folded in (the
 * colours, cap, gap and stop indicator passed are placeholders); divider is
 * CircularProgressIndicator (= D.t2.b).
 */
public final class Surfaces {
    private Surfaces() {
    }

    /** LinearProgressIndicator(progress, modifier) */
    @SuppressWarnings("unchecked")
    public static void clickableSurface(Object progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        D.Material3Calls.linearProgressIndicator((Function0) progress, Real.modifier(modifier), color, trackColor, strokeCap,
                gapSize, null, composer, changed & 0x7f, 4 | 8 | 16 | 32 | 64);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void divider(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int mask) {
        D.t2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask);
    }
}
