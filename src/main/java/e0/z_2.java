/*
 * A vertical line dy long from the current point, with x unchanged, wrapped for PathStep.nodes.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (e0.z_2). */
public final class z_2 extends PathStep {
    public z_2(float dy) {
        super(new PathNode.RelativeVerticalTo(dy));
    }
}
