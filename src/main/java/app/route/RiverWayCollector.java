/*
 * Collects river ways from a JSON response into caller-owned lists each time o is called with a
 * JSON string. It reads the elements array and keeps each entry whose type is way and whose
 * waterway tag is river. Each such entry's geometry becomes a list of LatLon points, which is kept
 * only when it has at least two points and one of them lies inside the inclusive bounds. seenKeys
 * and rivers are shared with the caller and persist between calls, so duplicate detection spans
 * every response passed to the same instance.
 */
package app.route;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class RiverWayCollector implements U1.c_2 {
    /**
     * The caller's key set persists across calls, so a way accepted earlier is not added again.
     */
    public final HashSet<String> seenKeys;
    /**
     * Each accepted way is appended here as its own point list; this class only adds entries and
     * never removes them.
     */
    public final ArrayList<List<LatLon>> rivers;
    /**
     * The bounding box is in degrees and inclusive; a way qualifies when a single point meets both
     * the latitude and the longitude range.
     */
    public final double minLat;
    public final double maxLat;
    public final double minLon;
    public final double maxLon;

    public RiverWayCollector(HashSet<String> seenKeys, ArrayList<List<LatLon>> rivers, double minLat, double maxLat, double minLon, double maxLon) {
        this.seenKeys = seenKeys;
        this.rivers = rivers;
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
    }

    @Override
    public final Object o(Object obj) {
        try {
            String str = (String) obj;
            Intrinsics.checkNotNullParameter(str, "json");
            Object element;
            try {
                // optJSONArray yields null when elements is absent or is not an array, and then
                // nothing is collected.
                element = new JSONObject(str).optJSONArray("elements");
            } catch (Throwable e) {
                // A parse failure is replaced by the result of X1.a.c(e); the instanceof check
                // below treats any H1.j_2 result like a missing array.
                element = X1.a.c(e);
            }
            JSONArray array = (JSONArray) (element instanceof H1.j_2 ? null : element);
            if (array != null) {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws on an entry that is not an object; the exception
                    // reaches the outer catch and ends the whole call, and rivers added before it
                    // stay in place.
                    JSONObject way = array.getJSONObject(i);
                    if (Intrinsics.areEqual(way.optString("type"), "way")) {
                        JSONObject tags = way.optJSONObject("tags");
                        // A way without tags compares null with "river" and is skipped; the match
                        // is exact, so any other waterway value is skipped too.
                        if (Intrinsics.areEqual(tags != null ? tags.optString("waterway") : null, "river")) {
                            JSONArray geometry = way.optJSONArray("geometry");
                            if (geometry != null) {
                                a2.b_2 indices = K1.b_2.q0(0, geometry.length());
                                ArrayList<LatLon> list = new ArrayList<>(I1.n_2.M(indices));
                                Iterator iterator = indices.iterator();
                                while (((a2.c_2) iterator).f) {
                                    JSONObject point = geometry.getJSONObject(((a2.c_2) iterator).a());
                                    // getDouble throws when a point lacks lat or lon, which also
                                    // ends the whole call.
                                    list.add(new LatLon(point.getDouble("lat"), point.getDouble("lon")));
                                }
                                // The way is kept once one of its points lies inside the bounds
                                if (list.size() >= 2 && !list.isEmpty()) {
                                    for (LatLon latLon : list) {
                                        double lat = latLon.lat;
                                        // Both ends are inclusive, so a point lying exactly on
                                        // minLat or maxLon counts as inside.
                                        if (minLat <= lat && lat <= maxLat) {
                                            double lon = latLon.lon;
                                            if (minLon <= lon && lon <= maxLon) {
                                                Object firstItem = I1.l_2.W(list);
                                                Object lastItem = I1.l_2.c0(list);
                                                int size = list.size();
                                                // Duplicate ways are detected by first point, last point and size
                                                String compoundKey = firstItem + "|" + lastItem + "|" + size;
                                                // HashSet.add returns false for a key that is
                                                // already present, so a duplicate is dropped
                                                // silently.
                                                if (seenKeys.add(compoundKey)) {
                                                    this.rivers.add(list);
                                                }
                                                // Stops at the first point inside the bounds, so
                                                // each way is tested and added at most once per
                                                // call.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original Throwable is rethrown without a wrapper, so callers see the JSON
            // exception itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown always leaves as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
