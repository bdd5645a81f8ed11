package app.util;

import androidx.compose.ui.node.PointerInputModifierNode;

import java.util.HashSet;
import java.util.Set;

/**
 * A node of androidx.compose.ui.input.pointer.HitPathTracker under the name app.util.PendingNode:
 * a hit modifier node and the pointers it follows. release() is dispatchCancel: the pointers are
 * dropped and a PointerInputModifierNode gets onCancelPointerInput.
 */
public class PendingNode {
    public final Object target;
    public final Set<Long> pointerIds = new HashSet<>();

    public PendingNode(Object target) {
        this.target = target;
    }

    /** Whether the event has a change of a pointer this node follows. */
    public boolean dispatch(InputResult event, boolean isInBounds) {
        NodeList changes = event.nodes;
        for (int i = 0; i < changes.size(); i++) {
            if (pointerIds.contains(((Node) changes.get(i)).key)) {
                return true;
            }
        }
        return false;
    }

    public void release() {
        pointerIds.clear();
        if (target instanceof PointerInputModifierNode) {
            ((PointerInputModifierNode) target).onCancelPointerInput();
        }
    }
}
