package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

/**
 * The map overlay that holds a weather image (a radar frame, the lightning layer) on the map: the
 * bitmap stretched over its box, drawn by a BitmapOverlay. attachedMap and attachedListener are
 * the map it was added to and the listener it was given there; the screen clears both when it
 * takes the overlay off. The map composables also call it ImageOverlay.
 */
public final class PolylineHolder extends Overlay {
    public Bitmap bitmap;
    public BoundingBox bounds;
    public MapView attachedMap;
    public Object attachedListener;
    private final BitmapOverlay drawer = new BitmapOverlay();

    /** Shows bitmap over box from the next draw on. */
    public void setImage(Bitmap bitmap, BoundingBox box) {
        this.bitmap = bitmap;
        this.bounds = box;
    }

    /** Shows nothing until the next setImage. */
    public void clear() {
        this.bitmap = null;
        this.bounds = null;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        drawer.bitmap = bitmap;
        drawer.bounds = bounds;
        drawer.draw(canvas, projection);
    }
}
