package app.gpx;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import app.route.LatLon;
import app.route.SavedRoute;
import app.settings.CraftType;

/**
 * The route import's GPX reader (I1.x_2.w, XmlUriLoader): each {@code <rte>} of the document with at least two
 * {@code <rtept lat lon>} becomes a SavedRoute for the given craft, named by its {@code <name>} (or unnamed), created
 * now, id now + its index, its target the last point and path and water line the points; it has no obstacles,
 * restricted, upstream, downstream or portage parts. Tracks ({@code <trk>}) are trips and are left to the trip
 * import; a document without routes gives an empty list. Malformed XML throws.
 */
public final class GpxRouteReader {
    private GpxRouteReader() {
    }

    public static List<SavedRoute> read(InputStream input, XmlPullParser parser, CraftType craft, long now) throws Exception {
        parser.setInput(input, null);
        List<SavedRoute> routes = new ArrayList<>();
        List<LatLon> points = null;
        String name = null;
        boolean inPoint = false;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                if ("rte".equals(tag)) {
                    points = new ArrayList<>();
                    name = null;
                } else if (points != null && "rtept".equals(tag)) {
                    inPoint = true;
                    String lat = parser.getAttributeValue(null, "lat");
                    String lon = parser.getAttributeValue(null, "lon");
                    if (lat != null && lon != null) {
                        points.add(new LatLon(Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim())));
                    }
                } else if (points != null && !inPoint && "name".equals(tag)) {
                    String text = parser.nextText();
                    name = text == null || text.trim().isEmpty() ? null : text.trim();
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("rtept".equals(tag)) {
                    inPoint = false;
                } else if ("rte".equals(tag) && points != null) {
                    if (points.size() >= 2) {
                        List<LatLon> path = Collections.unmodifiableList(points);
                        routes.add(new SavedRoute(now + routes.size(), now, name, craft, path.get(path.size() - 1), path, path,
                                Collections.emptyList(), 0.0, Collections.emptyList(), 0.0, 0.0, 0.0, Collections.emptyList()));
                    }
                    points = null;
                }
            }
            event = parser.next();
        }
        return routes;
    }
}
