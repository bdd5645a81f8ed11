/*
 * A horizontal line dx long from the current point, with y unchanged, wrapped for PathStep.nodes.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (e0.t_2). */
public final class t_2 extends PathStep {
    public t_2(float dx) {
        super(new PathNode.RelativeHorizontalTo(dx));
    }
}
