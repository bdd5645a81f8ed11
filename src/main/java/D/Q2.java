package D;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import r.Real;

/**
 * androidx.compose.material3.SegmentedButtonKt under the name D.Q2. R8 folded the constant default
 * mask: modifier, enabled, colors, border, interactionSource and icon are the defaults (what is
 * passed for them are placeholders); the last int is the second $changed word.
 */
public final class Q2 {
    private Q2() {
    }

    /** SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape, label) */
    @SuppressWarnings("unchecked")
    public static void a(Object scope, boolean selected, Object onClick, Object shape, Object modifier, boolean enabled,
            Object colors, Object border, Object interactionSource, Object icon, Object label, Composer composer, int changed,
            int changed1) {
        SegmentedButtonKt.SegmentedButton(Y2.unwrap(scope), selected, (Function0) onClick, (Shape) shape,
                Real.modifier(modifier), true, null, null, null, null, Real.content(label), composer, changed & 0x3fffffff,
                changed1, 16 | 32 | 64 | 128 | 256 | 512);
    }
}
