package C;

import androidx.compose.material.ripple.RippleAlpha;

/**
 * material-ripple's RippleAlpha under its minified name C.j_2: a CraftButtonDispose (the files'
 * other name for it); d is the pressed alpha.
 */
public class j_2 extends app.flow.CraftButtonDispose {
    public final float d;

    public j_2(RippleAlpha real) {
        super(real);
        this.d = real.getPressedAlpha();
    }

    public j_2(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this(new RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha));
    }
}
