package compose;

import java.util.ArrayList;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under the name compose.PathBuilder (the same as
 * G.R0_2, which it extends): nodes is the live node list, the methods are the real commands.
 */
public final class PathBuilder extends G.R0_2 {
    /** The builder's own node list (files add vector.ArcTo to it; addPath converts). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ArrayList nodes;

    public PathBuilder(int kind) {
        super(kind);
        this.nodes = (ArrayList) this.d;
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public void horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    /** arcToRelative(a, b, dx, dy, isPositiveArc): radii a and b, theta 0, not more than half. */
    public void arcToRelative(float a, float b, float dx, float dy, boolean isPositiveArc) {
        builder.arcToRelative(a, b, 0f, false, isPositiveArc, dx, dy);
    }

    public void close() {
        builder.close();
    }
}
