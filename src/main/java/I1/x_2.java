package I1;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * R8-merged static holder in kotlin.collections: its Kotlin members (MapsKt) and, at the end,
 * its Compose members (Icons); the GPX parser w(...) belongs to another class's owner.
 */
public final class x_2 {
    private x_2() {
    }

    /** toMutableMap(map): a LinkedHashMap copy. */
    public static <K, V> Map<K, V> B(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** toSingletonMap(map): an immutable map of the one entry. */
    public static <K, V> Map<K, V> C(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    /*
     * Compose members: cached Icons vectors that the files build and store (c, h, i), and
     * material-icons-core getters chosen by the content descriptions their callers pass.
     */
    public static e0.f_2 c;
    public static e0.f_2 h;
    public static e0.f_2 i;

    /** Icons.Filled.MoreVert ("Options") */
    public static e0.f_2 h() {
        return new e0.f_2(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.AddCircle ("Add waypoint" on the expanded planner) */
    public static e0.f_2 k() {
        return new e0.f_2(androidx.compose.material.icons.filled.AddCircleKt.getAddCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Menu ("Menu") */
    public static e0.f_2 l() {
        return new e0.f_2(androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.PlayArrow (rotated by a bearing beside "azimuth"; the pointer shape) */
    public static e0.f_2 m() {
        return new e0.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.AutoMirrored.Filled.List ("Organize", the collapsed planner) */
    public static e0.f_2 n() {
        return new e0.f_2(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }

    // The length of a route's path (ActionRunnable2, following a saved route).

    /** The metres along the points (app.route.LatLon), great circle. */
    public static double x(java.util.List points) {
        double metres = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            metres += app.route.WaterwayRouter.distance((app.route.LatLon) points.get(i), (app.route.LatLon) points.get(i + 1));
        }
        return metres;
    }

    // GPX import: the routes of a GPX document (XmlUriLoader).

    /**
     * The routes (rte) of the GPX document in the stream, each of two points or more, as saved routes of the craft:
     * ids now, now + 1 … in document order, created now, the route's name, its points as the path and the last one as
     * the target; no water, obstacles or restricted parts (the file has none). Tracks are not routes (TripImport reads
     * them). Throws on a document that is not well-formed GPX (XmlUriLoader then finds no routes).
     */
    public static java.util.List w(java.io.InputStream in, org.xmlpull.v1.XmlPullParser parser, app.settings.CraftType craft, long now)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        app.ui.GpxFormat gpx = app.ui.GpxFormat.read(in, parser);
        java.util.ArrayList<app.route.SavedRoute> routes = new java.util.ArrayList<>();
        for (app.ui.GpxFormat.Line line : gpx.routes) {
            if (line.points.size() < 2) {
                continue;
            }
            java.util.ArrayList<app.route.LatLon> path = new java.util.ArrayList<>();
            for (app.ui.GpxFormat.Point p : line.points) {
                path.add(new app.route.LatLon(p.lat, p.lon));
            }
            routes.add(new app.route.SavedRoute(now + routes.size(), now, line.name, craft, path.get(path.size() - 1), path,
                    new java.util.ArrayList(), new java.util.ArrayList(), 0.0, new java.util.ArrayList(), 0.0, 0.0, 0.0,
                    new java.util.ArrayList()));
        }
        return routes;
    }

    // The icon ButtonContentLambda case 17 builds once and caches.
    public static e0.f_2 a_2;
}
