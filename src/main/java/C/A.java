package C;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * androidx.compose.material.ripple.RippleNode, the state its interaction collector (SuspendDispatcher
 * mode 1) reads: y hasValidSize, z pendingInteractions, v the state layer (made on the first
 * non-press interaction), r bounded, u rippleAlpha; J0 is handlePressInteraction. The drawing stays
 * with the subclass (DrawModifierNode.draw).
 */
public abstract class A extends Modifier.Node implements DrawModifierNode {
    public boolean y;
    public final PendingInteractions z = new PendingInteractions();
    public H_2 v;
    public final boolean r;
    public final kotlin.jvm.functions.Function0 u;

    protected A(boolean bounded, kotlin.jvm.functions.Function0 rippleAlpha) {
        this.r = bounded;
        this.u = rippleAlpha;
    }

    /** handlePressInteraction: adds the ripple of a press, removes it on release or cancel. */
    public abstract void J0(PressInteraction interaction);
}
