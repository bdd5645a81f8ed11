/*
 * Tests app.route.RiverWayCollector, which is built by reflection and called as a Function1 on
 * text holding Overpass "elements". It shares a seen set and a rivers list with the test. It
 * should add each river way that has two or more points, at least one of them inside the bounds,
 * and should skip one whose first point, last point and size are already in seen.
 */
package app.route;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.junit.Assume;
import org.junit.Test;

/**
 * The rules of app.route.RiverWayCollector (Overpass "elements" to river polylines). Loaded by name:
 * the class joins the build once the function types (U1, V1) are there too; until then skipped.
 */
public class RiverWayCollectorTest {
    /**
     * Its middle point (1.0, 10.0) is on the corner of the bounds; its other points are outside.
     */
    private static final String RIVER_INSIDE = way("river", "[{\"lat\":0.5,\"lon\":5.0},{\"lat\":1.0,\"lon\":10.0},{\"lat\":1.5,\"lon\":10.5}]");
    private static final String RIVER_OUTSIDE = way("river", "[{\"lat\":5.0,\"lon\":20.0},{\"lat\":6.0,\"lon\":21.0}]");
    /**
     * Inside the bounds, but its waterway is canal, not river.
     */
    private static final String CANAL_INSIDE = way("canal", "[{\"lat\":0.5,\"lon\":9.5},{\"lat\":0.6,\"lon\":9.6}]");
    /**
     * A river inside the bounds, but with only one point.
     */
    private static final String RIVER_ONE_POINT = way("river", "[{\"lat\":0.5,\"lon\":9.5}]");

    private static String way(String waterway, String geometry) {
        return "{\"type\":\"way\",\"tags\":{\"waterway\":\"" + waterway + "\"},\"geometry\":" + geometry + "}";
    }

    private static String elements(String... ways) {
        return "{\"elements\":[" + String.join(",", ways) + "]}";
    }

    /** A collector for lat 0..1 and lon 9..10, both ends inclusive. */
    private static Function1<Object, Object> collector(HashSet<String> seen, ArrayList<List<LatLon>> rivers) throws Exception {
        // The constructor takes the seen set, the rivers list, and then lat 0 to 1 and lon 9 to
        // 10, as the four doubles.
        Class<?> type;
        try {
            type = Class.forName("app.route.RiverWayCollector");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("app.route.RiverWayCollector is not in the build yet", false);
            return null;
        }
        return (Function1<Object, Object>) type
                .getConstructor(HashSet.class, ArrayList.class, double.class, double.class, double.class, double.class)
                .newInstance(seen, rivers, 0.0, 1.0, 9.0, 10.0);
    }

    @Test
    public void keepsOnlyRiverWaysOfTwoOrMorePointsWithOnePointInsideTheBounds() throws Exception {
        ArrayList<List<LatLon>> rivers = new ArrayList<>();
        // One call with all four ways, in this order; only RIVER_INSIDE should be added.
        collector(new HashSet<>(), rivers).invoke(elements(RIVER_OUTSIDE, CANAL_INSIDE, RIVER_ONE_POINT, RIVER_INSIDE));

        assertEquals(1, rivers.size());
        // The whole way is kept in geometry order, also its points outside the bounds; (1.0, 10.0)
        // lies on the corner of the bounds.
        assertEquals(Arrays.asList(new LatLon(0.5, 5.0), new LatLon(1.0, 10.0), new LatLon(1.5, 10.5)), rivers.get(0));
    }

    @Test
    public void dropsAWayWhoseFirstPointLastPointAndSizeWereSeenBefore() throws Exception {
        HashSet<String> seen = new HashSet<>();
        ArrayList<List<LatLon>> rivers = new ArrayList<>();
        String sameEnds = way("river", "[{\"lat\":0.5,\"lon\":5.0},{\"lat\":0.7,\"lon\":9.5},{\"lat\":1.5,\"lon\":10.5}]");
        collector(seen, rivers).invoke(elements(RIVER_INSIDE));
        // A second collector shares the same seen set. sameEnds has RIVER_INSIDE's first point,
        // last point and size, so it is dropped, and so is the repeated RIVER_INSIDE.
        collector(seen, rivers).invoke(elements(sameEnds, RIVER_INSIDE));

        assertEquals(1, rivers.size());
        // The seen key joins the first point, the last point and the point count with "|", with
        // each point as LatLon's toString.
        assertEquals(new HashSet<>(Arrays.asList("LatLon(lat=0.5, lon=5.0)|LatLon(lat=1.5, lon=10.5)|3")), seen);
    }

    @Test
    public void leavesTheListsAloneForTextThatIsNotJson() throws Exception {
        HashSet<String> seen = new HashSet<>();
        ArrayList<List<LatLon>> rivers = new ArrayList<>();
        // For text that is not JSON the call returns Unit and leaves both collections empty.
        Object result = collector(seen, rivers).invoke("not json");

        assertEquals(kotlin.Unit.INSTANCE, result);
        assertEquals(0, rivers.size());
        assertEquals(0, seen.size());
    }
}
