package app.tracking;

import app.anchor.AppState;

/**
 * The anchor page's view of the anchor watch (InnerPaddingContent and its status card ComposeContentBlock): whether
 * the watch runs, whether the alarm rings (then the silence button shows), and the small map of the watch: its
 * centre (track, distance: the anchor, or the boat's position until the first fix of the watch sets the anchor)
 * and its zoom (duration).
 */
public final class ScaffoldOptions {
    /** The zoom of the anchor map: a few hundred metres around the anchor. */
    public static final int ANCHOR_ZOOM = 17;

    public final AppState state;
    public final boolean active;
    public final boolean showSecondary;
    public final double track;
    public final double distance;
    public final int duration;

    public ScaffoldOptions(AppState state, Double boatLatitude, Double boatLongitude) {
        this.state = state;
        this.active = state.getActive();
        this.showSecondary = state.getAlarmOn();
        Double lat = state.getAnchorLat() != null ? state.getAnchorLat() : boatLatitude;
        Double lon = state.getAnchorLon() != null ? state.getAnchorLon() : boatLongitude;
        this.track = lat != null ? lat : 0.0;
        this.distance = lon != null ? lon : 0.0;
        this.duration = ANCHOR_ZOOM;
    }
}
