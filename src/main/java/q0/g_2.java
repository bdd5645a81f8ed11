/*
 * Static entry points that forward a modifier node to the library's draw-invalidation and
 * measurement-invalidation helpers.
 */
package q0;

import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

/** androidx.compose.ui.node invalidation: m is invalidateDraw, n is invalidateMeasurement. */
public final class g_2 {
    private g_2() {
    }

    public static void m(DrawModifierNode node) {
        // Schedules only a redraw of the node, without a new measure or layout pass.
        DrawModifierNodeKt.invalidateDraw(node);
    }

    public static void n(LayoutModifierNode node) {
        // Requests a new measure pass for the node's layout.
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }
}
