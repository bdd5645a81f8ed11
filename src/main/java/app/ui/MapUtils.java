package app.ui;

import java.util.List;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * The map helpers of app/ui/MapComposeKt.kt under the name MapUtils (own-gaps: MapComposeKt = MapUtils =
 * app.ui.MapPresenterKt); each hands on to the MapComposeKt member of the same name.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** MapComposeKt.reorderOverlays: the marker overlays in the map's overlay list, in the order the lists give. */
    public static void reorderOverlays(List<Marker> first, List<Marker> second, MapView view) {
        MapComposeKt.reorderOverlays(first, second, view);
    }

    /** MapComposeKt.unwrapBoolean: the Boolean a state holds. */
    public static boolean unwrapBoolean(G.b0_2 state) {
        return MapComposeKt.unwrapBoolean(state);
    }
}
