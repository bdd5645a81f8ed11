package q0;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/**
 * The node invalidation helpers of androidx.compose.ui.node under the minified name q0.g_2:
 * m is invalidateDraw of a DrawModifierNode, n invalidateMeasurement of a LayoutModifierNode.
 */
public final class g_2 {
    private g_2() {
    }

    public static void m(Object node) {
        DrawModifierNodeKt.invalidateDraw((DrawModifierNode) node);
    }

    public static void n(Object node) {
        LayoutModifierNodeKt.invalidateMeasurement((LayoutModifierNode) node);
    }
}
