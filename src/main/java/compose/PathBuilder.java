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

    // The drawer's icons: the other path commands DrawerContent calls.

    public void horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
    }

    public void verticalLineTo(float y) {
        builder.verticalLineTo(y);
    }

    public void verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
