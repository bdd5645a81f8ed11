/*
 * Draws one bitmap stretched over a geographic bounding box on an osmdroid map. Callers set the
 * public bitmap and bounds fields. Each draw call projects the box's north-west and south-east
 * corners to screen pixels, builds a rectangle from them and paints the whole bitmap into it with
 * bitmap filtering turned on.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

public final class BitmapOverlay extends Overlay {
    /**
     * If bitmap or bounds is null, draw returns without painting. Both can be swapped between
     * frames.
     */
    public Bitmap bitmap;
    public BoundingBox bounds;
    public final Paint paint;
    public final Rect screenRect;

    /**
     * Reused by every draw call and overwritten by projection.toPixels, so no points are allocated
     * per frame.
     */
    public final Point topLeft;

    public final Point bottomRight;

    public BitmapOverlay() {
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        this.paint = paint;
        this.topLeft = new Point();
        this.bottomRight = new Point();
        this.screenRect = new Rect();
    }

    @Override // org.osmdroid.views.overlay.Overlay
    public final void draw(Canvas canvas, Projection projection) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(projection, "projection");
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        BoundingBox boundingBox = this.bounds;
        if (boundingBox == null) {
            return;
        }
        // Drawing a recycled bitmap on an Android canvas throws, so a recycled bitmap is skipped.
        if (bitmap.isRecycled()) {
            return;
        }
        projection.toPixels(new GeoPoint(boundingBox.getLatNorth(), boundingBox.getLonWest()), this.topLeft);
        projection.toPixels(new GeoPoint(boundingBox.getLatSouth(), boundingBox.getLonEast()), this.bottomRight);
        Point point = this.topLeft;
        int left = point.x;
        Point point2 = this.bottomRight;
        // Skips empty or inverted rectangles. For example, corners that project to x 300 and x 300
        // give zero width, and nothing is drawn.
        if (point2.x <= left || point2.y <= point.y) {
            return;
        }
        this.screenRect.set(left, point.y, point2.x, point2.y);
        // A null source rect draws the entire bitmap, scaled to fill screenRect.
        canvas.drawBitmap(bitmap, (Rect) null, this.screenRect, this.paint);
    }
}
