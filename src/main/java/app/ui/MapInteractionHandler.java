package app.ui;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

/**
 * The click listener of the route map's segment lines (RouteOverlaySync) under the name of that call site: R8 merged
 * these captureless listeners into PolylineClickListener, whose polyline click hands the click on (returns false) in
 * every mode; this hands on to it.
 */
public final class MapInteractionHandler implements Polyline.OnClickListener {
    private final PolylineClickListener listener;

    public MapInteractionHandler(int mode) {
        this.listener = new PolylineClickListener(mode);
    }

    @Override
    public boolean onClick(Polyline polyline, MapView mapView, org.osmdroid.util.GeoPoint eventPos) {
        return listener.onClick(polyline, mapView, eventPos);
    }
}
