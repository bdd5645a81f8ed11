/*
 * Sets a TouchCancelListener over onMove as the map view's touch listener when enabled is true. b
 * makes a fresh copy bound to a new continuation, and k runs that copy's r at once.
 */
package app.ui;

import org.osmdroid.views.MapView;

/**
 * Installs the move listener on the map when enabled.
 */
public final class MapTouchInstaller extends N1.i_2 implements U1.e_2 {
    public final boolean enabled;
    public final MapView mapView;
    public final G.b0_2 onMove;

    public MapTouchInstaller(boolean enabled, MapView mapView, G.b0_2 onMove, L1.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.mapView = mapView;
        this.onMove = onMove;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new MapTouchInstaller(this.enabled, this.mapView, this.onMove, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        f2.w_2 scope = (f2.w_2) obj;
        ((MapTouchInstaller) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        // When disabled, nothing is installed or removed, so a listener set earlier stays on the
        // view.
        if (this.enabled) {
            // The listener reads onMove's current value on each move event, so a later change to
            // onMove takes effect without installing again.
            TouchCancelListener touchCancelListener = new TouchCancelListener(this.onMove);
            this.mapView.setOnTouchListener(touchCancelListener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
