/*
 * Starts a new subpath at the absolute point (x, y), wrapped for PathStep.nodes.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.MoveTo (e0.n_2). */
public final class n_2 extends PathStep {
    public n_2(float x, float y) {
        super(new PathNode.MoveTo(x, y));
    }
}
