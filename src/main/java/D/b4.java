package D;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * androidx.compose.material3.ThumbNode (the switch's thumb), the state its interaction collector
 * (SuspendDispatcher mode 2) writes: s is isPressed; the size it measures to stays with the subclass
 * (LayoutModifierNode.measure).
 */
public abstract class b4 extends Modifier.Node implements LayoutModifierNode {
    public boolean s;
}
