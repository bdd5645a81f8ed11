/*
 * An absolute straight line to (x, y), wrapped so that PathStep.nodes can unwrap it.
 */
package e0;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.LineTo (e0.m_2). */
public final class m_2 extends PathStep {
    public m_2(float x, float y) {
        super(new PathNode.LineTo(x, y));
    }
}
