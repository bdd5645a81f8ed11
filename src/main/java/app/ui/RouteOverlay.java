/*
 * Map overlay that draws open arrowheads along each route to show its direction of travel. For
 * each route, every LatLon is projected to screen pixels, and marks are placed at a fixed pixel
 * spacing along the polyline, each carrying its segment's angle. A chevron is stroked at each mark
 * with the canvas translated and rotated to it. Spacing, arrow size and stroke width all scale
 * with the density passed to the constructor.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import app.route.FlowMark;
import app.route.LatLon;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

public final class RouteOverlay extends Overlay {
    /**
     * The list is replaced as a whole by assigning a new one, and draw does nothing while it is
     * empty.
     */
    public List<List<LatLon>> routes = (List<List<LatLon>>) (List) I1.t_2.d;
    public final float arrowSize;
    public final Paint paint;
    public final Path path;
    public final Point point;
    public final double spacing;

    @Override
    public final void draw(Canvas c, Projection pj) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(pj, "pj");
        if (this.routes.isEmpty()) {
            return;
        }
        for (List<LatLon> route : this.routes) {
            int size = route.size();
            double[] x = new double[size];
            int size1 = route.size();
            double[] y = new double[size1];
            Iterator<LatLon> it = route.iterator();
            int i = 0;
            while (it.hasNext()) {
                LatLon latLon = it.next();
                GeoPoint geoPoint = new GeoPoint(latLon.latitude, latLon.longitude);
                // The single shared Point is overwritten by each projection, so its coordinates
                // are copied into x and y straight away.
                Point point = this.point;
                pj.toPixels(geoPoint, point);
                x[i] = point.x;
                y[i] = point.y;
                i++;
            }
            double spacing = this.spacing;
            // offset restarts at half the spacing for each route and carries across vertices
            // within it. With density 2 (spacing 220 px), a 500 px first segment gets marks at 110
            // and 330 px and leaves an offset of 50, so the next segment's first mark falls 50 px
            // past its start.
            double offset = spacing / 2;
            if (size != size1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Pfeilmarken in festem Abstand entlang der Strecke, beginnend beim halben Abstand
            List<FlowMark> marks;
            // A route with fewer than two points, or a non-positive spacing, gets no marks.
            if (size >= 2 && !(spacing <= 0.0)) {
                ArrayList<FlowMark> list = new ArrayList<>();
                marks = list;
                int last = size - 1;
                int next;
                for (int start = 0; start < last; start = next) {
                    next = start + 1;
                    double dx = x[next] - x[start];
                    double dy = y[next] - y[start];
                    double length = Math.hypot(dx, dy);
                    // Zero-length segments are skipped without using up any of the offset.
                    if (!(length <= 0.0)) {
                        // Screen y grows downward, so this angle turns clockwise, which is the
                        // direction Canvas.rotate expects.
                        double angle = Math.toDegrees(Math.atan2(dy, dx));
                        for (; offset <= length; offset += spacing) {
                            list.add(new FlowMark(dx * offset / length + x[start], dy * offset / length + y[start], angle));
                        }
                        offset -= length;
                    }
                }
            } else {
                marks = (List<FlowMark>) (List) I1.t_2.d;
            }
            for (FlowMark mark : marks) {
                c.save();
                c.translate((float) mark.x, (float) mark.y);
                c.rotate((float) mark.angleDeg);
                this.path.reset();
                Path arrow = this.path;
                // The tip sits at the origin with both arms reaching back along negative x, so
                // after the rotation the arrow points from start toward next.
                arrow.moveTo(-this.arrowSize, /*arrow size*/-this.arrowSize);
                arrow.lineTo(0.0f, 0.0f);
                arrow.lineTo(-this.arrowSize, /*arrow size*/this.arrowSize);
                c.drawPath(this.path, this.paint);
                c.restore();
            }
        }
    }

    @Override
    public final void draw(Canvas c, MapView osmv, boolean shadow) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(osmv, "osmv");
        // The shadow pass draws nothing.
        if (!shadow) {
            Projection projection = osmv.getProjection();
            Intrinsics.checkNotNullExpressionValue(projection, "getProjection(...)");
            draw(c, projection);
        }
    }

    public RouteOverlay(float density) {
        super();
        this.spacing = 110.0d * ((double) density);
        this.arrowSize = 6.0f * density;
        Paint paint = new Paint(1);
        paint.setColor(-1722825737);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density * 3.0f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint = paint;
        this.path = new Path();
        this.point = new Point();
    }
}
