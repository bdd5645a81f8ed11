package androidx.compose.foundation;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import n.FoundationCalls;
import S.q_2;
import r.Real;

/**
 * androidx.compose.foundation BackgroundKt and ClickableKt (merged) under the name a. R8 dropped
 * clickable's role (always null); d's mask counts the parameters after the modifier.
 */
public final class a {
    private a() {
    }

    /** background(color, shape) */
    public static S.q_2 a(Object modifier, long color, Object shape) {
        return Real.out(FoundationCalls.background(Real.modifier(modifier), color, (Shape) shape));
    }

    /** clickable(enabled = true, onClickLabel = null, onClick) with a default mask */
    @SuppressWarnings("unchecked")
    public static S.q_2 d(Object modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return Real.out(FoundationCalls.clickable(Real.modifier(modifier), (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, (Function0) onClick));
    }
}
