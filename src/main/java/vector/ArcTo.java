/*
 * Wraps a Compose arc path node in the app's path-step type, so vector builders can take it as one
 * step.
 */
package vector;

import androidx.compose.ui.graphics.vector.PathNode;

/** androidx.compose.ui.graphics.vector.PathNode.ArcTo under the name vector.ArcTo (absolute end point). */
public final class ArcTo extends e0.PathStep {
    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
        boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        // The seven arguments pass to PathNode.ArcTo in the same order, unchanged.
        super(new PathNode.ArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf,
            isPositiveArc, arcStartX, arcStartY));
    }
}
