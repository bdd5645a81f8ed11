package app.route;

/**
 * A numbered marker on the route map (MarkerOverlayEffect kind 0): its position, the number it shows (whole numbers
 * without decimals, others with one) and the title of its info window.
 */
public final class RouteMarker {
    public final double latitude;
    public final double longitude;
    public final String title;
    public final double value;

    public RouteMarker(double latitude, double longitude, String title, double value) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.value = value;
    }
}
