package C;

import androidx.compose.material.ripple.RippleAlpha;

/**
 * androidx.compose.material.ripple.RippleAlpha (final, so a holder of the same four values):
 * a dragged, b focused, c hovered, d pressed alpha.
 */
public final class j_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public j_2(float dragged, float focused, float hovered, float pressed) {
        this.a = dragged;
        this.b = focused;
        this.c = hovered;
        this.d = pressed;
    }

    public j_2(RippleAlpha alpha) {
        this(alpha.getDraggedAlpha(), alpha.getFocusedAlpha(), alpha.getHoveredAlpha(), alpha.getPressedAlpha());
    }

    public RippleAlpha toRippleAlpha() {
        return new RippleAlpha(a, b, c, d);
    }
}
