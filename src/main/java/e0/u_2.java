/*
 * A straight line by (dx, dy) from the current point, wrapped so that PathStep.nodes can unwrap
 * it.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (e0.u_2). */
public final class u_2 extends PathStep {
    public u_2(float dx, float dy) {
        super(new PathNode.RelativeLineTo(dx, dy));
    }
}
