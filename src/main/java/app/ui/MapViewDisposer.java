/*
 * Implements G.G_2 so that a() tears down the captured osmdroid MapView; a() dispatches on
 * variant, and each branch calls onPause before onDetach on the same view.
 */
package app.ui;

import org.osmdroid.views.MapView;

/** Pauses and detaches the map view when the effect is disposed. */
public final class MapViewDisposer implements G.G_2 {
    public final int variant;
    /**
     * The only object a() acts on; it is held for the life of this callback.
     */
    public final MapView mapView;

    public MapViewDisposer(int variant, MapView mapView) {
        this.variant = variant;
        this.mapView = mapView;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                MapView mapView = this.mapView;
                mapView.onPause();
                mapView.onDetach();
                break;
            case 1:
                MapView mapView2 = this.mapView;
                mapView2.onPause();
                mapView2.onDetach();
                break;
            default:
                MapView mapView3 = this.mapView;
                mapView3.onPause();
                mapView3.onDetach();
                break;
        }
    }
}
