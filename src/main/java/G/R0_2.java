package G;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under the name G.R0_2 (R8 placed it in the
 * runtime package): new G.R0_2(1) is PathBuilder(); d is its node list. The methods are the
 * path commands: i moveTo, g lineTo, h lineToRelative, e horizontalLineTo, f horizontalLineToRelative,
 * l verticalLineTo, m verticalLineToRelative, c curveTo, d curveToRelative,
 * k reflectiveCurveToRelative, b close.
 */
public class R0_2 {
    public final PathBuilder builder;
    /** The nodes added so far (PathBuilder.getNodes()). */
    public final List<PathNode> d;

    /** The argument is R8's merge id; it carries no meaning here. */
    public R0_2(int kind) {
        this.builder = new PathBuilder();
        this.d = builder.getNodes();
    }

    /** moveTo(x, y) */
    public final void i(float x, float y) {
        builder.moveTo(x, y);
    }

    /** lineTo(x, y) */
    public final void g(float x, float y) {
        builder.lineTo(x, y);
    }

    /** lineToRelative(dx, dy) */
    public final void h(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    /** horizontalLineTo(x) */
    public final void e(float x) {
        builder.horizontalLineTo(x);
    }

    /** horizontalLineToRelative(dx) */
    public final void f(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    /** verticalLineTo(y) */
    public final void l(float y) {
        builder.verticalLineTo(y);
    }

    /** verticalLineToRelative(dy) */
    public final void m(float dy) {
        builder.verticalLineToRelative(dy);
    }

    /** curveTo(x1, y1, x2, y2, x3, y3) */
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public final void k(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** close() */
    public final void b() {
        builder.close();
    }
}
