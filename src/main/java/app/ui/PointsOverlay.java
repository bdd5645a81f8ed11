package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

/**
 * The map composable's layer of plain points (its trafficLayers), drawn beneath every other overlay: a filled dot
 * with a white rim at each point, 4 dp across the dot.
 */
public final class PointsOverlay extends Overlay {
    private final float radius;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Point screen = new Point();
    private List<GeoPoint> points = new ArrayList<>();

    public PointsOverlay(float density) {
        this.radius = 4.0f * density;
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(0xFF6A1B9A);
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(1.5f * density);
        rim.setColor(0xFFFFFFFF);
    }

    /** Shows these points from the next draw on (a copy: later changes to the list are not seen). */
    public void setPoints(List<GeoPoint> points) {
        this.points = new ArrayList<>(points);
    }

    public List<GeoPoint> getPoints() {
        return points;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        for (GeoPoint point : points) {
            projection.toPixels(point, screen);
            canvas.drawCircle(screen.x, screen.y, radius, fill);
            canvas.drawCircle(screen.x, screen.y, radius, rim);
        }
    }
}
