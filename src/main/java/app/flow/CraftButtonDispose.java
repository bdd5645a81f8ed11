package app.flow;

import androidx.compose.material.ripple.RippleAlpha;

/**
 * material-ripple's RippleAlpha under the name app.flow.CraftButtonDispose: holds the real one, made
 * in its order (dragged, focused, hovered, pressed). The state layer (RippleController) reads three
 * of them under the renamer's names: focusedAlpha is the hovered alpha (HoverInteraction.Enter),
 * pressedAlpha the focused alpha (FocusInteraction.Focus), draggedAlpha the dragged one.
 */
public class CraftButtonDispose {
    public final RippleAlpha real;
    public final float draggedAlpha;
    public final float pressedAlpha;
    public final float focusedAlpha;

    public CraftButtonDispose(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this(new RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha));
    }

    public CraftButtonDispose(RippleAlpha real) {
        this.real = real;
        this.draggedAlpha = real.getDraggedAlpha();
        this.pressedAlpha = real.getFocusedAlpha();
        this.focusedAlpha = real.getHoveredAlpha();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CraftButtonDispose && ((CraftButtonDispose) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
