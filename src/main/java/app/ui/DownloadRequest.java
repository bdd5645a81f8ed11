package app.ui;

import app.route.LatLon;
import app.route.WayKind;
import app.settings.CraftType;

/**
 * A proposal to plan the route again for another craft (its button reads "Plan as canoe" / "Plan as motorboat"):
 * selection is handed to the craft setter, origin, destination and mode go to AppActions.startMapDownload, which
 * fetches the missing map data and plans.
 */
public final class DownloadRequest {
    public final CraftType selection;
    public final LatLon origin;
    public final LatLon destination;
    public final WayKind mode;
    public final CraftType craftType;

    public DownloadRequest(CraftType craftType, LatLon origin, LatLon destination, WayKind mode) {
        this.selection = craftType;
        this.craftType = craftType;
        this.origin = origin;
        this.destination = destination;
        this.mode = mode;
    }
}
