package app.util;

import androidx.compose.ui.Modifier;

/**
 * The root of androidx.compose.ui.input.pointer.HitPathTracker (NodeParent) under the name
 * app.util.NodeTree: buffer holds the tracked hit nodes (PendingNode); flush drops those whose
 * modifier node is no longer attached (removeDetachedPointerInputModifierNodes).
 */
public class NodeTree {
    public final EventQueue buffer = new EventQueue();

    public void flush() {
        for (int i = buffer.count - 1; i >= 0; i--) {
            Object target = ((PendingNode) buffer.items[i]).target;
            if (target instanceof Modifier.Node && !((Modifier.Node) target).isAttached()) {
                buffer.remove(buffer.items[i]);
            }
        }
    }
}
