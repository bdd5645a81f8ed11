/*
 * osmdroid marker click listener that hands its stored Obstacle to a OneArgFunction each time the
 * marker is tapped.
 */
package app.ui;

import app.route.Obstacle;
import functions.OneArgFunction;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MarkerClickHandler implements Marker.OnMarkerClickListener {
    public final OneArgFunction $presenter;
    public final Obstacle $marker;

    public MarkerClickHandler(OneArgFunction oneArgFunction, Obstacle obstacle) {
        this.$presenter = oneArgFunction;
        this.$marker = obstacle;
    }

    @Override // org.osmdroid.views.overlay.Marker.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker, MapView mapView) {
        this.$presenter.invoke(this.$marker);
        // Returning true reports the tap to osmdroid as handled.
        return true;
    }
}
