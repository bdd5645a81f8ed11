package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import r.LayoutCalls;
import S.q_2;
import r.Real;

/**
 * androidx.compose.foundation.layout.PaddingKt (with OffsetKt.offset merged in) under the name
 * b_2. Dp arguments are plain floats; k and m are the $default forms, whose mask counts the
 * parameters after the modifier.
 */
public final class b_2 {
    private b_2() {
    }

    /** Modifier.offset { … } */
    public static S.q_2 f(Object modifier, kotlin.jvm.functions.Function1<? super androidx.compose.ui.unit.Density, androidx.compose.ui.unit.IntOffset> offset) {
        return Real.out(LayoutCalls.offset(Real.modifier(modifier), offset));
    }

    /** Modifier.padding(all): the modifier is always the companion. */
    public static S.q_2 g(float all) {
        return Real.out(LayoutCalls.padding(Modifier.Companion, all));
    }

    /** padding(paddingValues) */
    public static S.q_2 h(Object modifier, PaddingValues paddingValues) {
        return Real.out(PaddingKt.padding(Real.modifier(modifier), paddingValues));
    }

    /** padding(all) */
    public static S.q_2 i(Object modifier, float all) {
        return Real.out(LayoutCalls.padding(Real.modifier(modifier), all));
    }

    /** padding(horizontal, vertical) */
    public static S.q_2 j(Object modifier, float horizontal, float vertical) {
        return Real.out(LayoutCalls.padding(Real.modifier(modifier), horizontal, vertical));
    }

    /** padding(horizontal = 0.dp, vertical = 0.dp) with a default mask */
    public static S.q_2 k(Object modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static S.q_2 l(Object modifier, float start, float top, float end, float bottom) {
        return Real.out(LayoutCalls.padding(Real.modifier(modifier), start, top, end, bottom));
    }

    /** padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp) with a default mask */
    public static S.q_2 m(Object modifier, float start, float top, float end, float bottom, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }
}
