package app.gpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import app.settings.CraftType;

/**
 * The route import's GPX reading as XmlUriLoader calls it (I1.x_2.w with Android's pull parser, the craft of the
 * settings and the time now). Reached by name: I1.x_2.w joins the build with SavedRoute (app.route.Helpers); until
 * then the tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class GpxRouteImportTest {

    private static List read(String gpx, CraftType craft, long now) throws Throwable {
        Method w;
        try {
            w = Class.forName("I1.x_2").getMethod("w", java.io.InputStream.class, XmlPullParser.class, CraftType.class, long.class);
        } catch (NoSuchMethodException e) {
            Assume.assumeTrue("I1.x_2.w (the GPX route reader) is not in the build yet", false);
            return null;
        }
        try {
            return (List) w.invoke(null, new ByteArrayInputStream(gpx.getBytes(StandardCharsets.UTF_8)), Xml.newPullParser(), craft, now);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object field(Object o, String name) throws Exception {
        return o.getClass().getField(name).get(o);
    }

    @Test
    public void routesBecomeSavedRoutesAndTracksAreLeftToTheTripImport() throws Throwable {
        String gpx = "<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"t\">"
                + "<trk><name>A trip</name><trkseg><trkpt lat=\"52.0\" lon=\"13.0\"/><trkpt lat=\"52.1\" lon=\"13.1\"/></trkseg></trk>"
                + "<rte><name>Spree tour</name><rtept lat=\"52.5\" lon=\"13.4\"><name>Start</name></rtept>"
                + "<rtept lat=\"52.51\" lon=\"13.41\"/><rtept lat=\"52.52\" lon=\"13.45\"/></rte>"
                + "<rte><rtept lat=\"53.0\" lon=\"14.0\"/></rte>"
                + "<rte><rtept lat=\"53.0\" lon=\"14.0\"/><rtept lat=\"53.1\" lon=\"14.2\"/></rte>"
                + "</gpx>";
        List routes = read(gpx, CraftType.CANOE, 1_700_000_000_000L);
        // The track and the one-point route give no route.
        assertEquals(2, routes.size());
        Object first = routes.get(0);
        assertEquals("Spree tour", field(first, "name"));
        assertEquals(CraftType.CANOE, field(first, "craft"));
        assertEquals(1_700_000_000_000L, field(first, "createdAt"));
        List path = (List) field(first, "path");
        assertEquals(3, path.size());
        assertEquals(52.52, (double) field(field(first, "target"), "lat"), 1e-9);
        assertEquals(13.45, (double) field(field(first, "target"), "lon"), 1e-9);
        assertTrue(((List) field(first, "obstacles")).isEmpty());
        Object second = routes.get(1);
        assertNull(field(second, "name"));
        assertTrue((long) field(second, "routeId") != (long) field(first, "routeId"));
    }

    @Test
    public void aDocumentWithoutRoutesGivesNoneAndBrokenXmlFails() throws Throwable {
        assertTrue(read("<gpx><wpt lat=\"1\" lon=\"2\"/></gpx>", CraftType.MOTORBOAT, 1L).isEmpty());
        try {
            read("<gpx><rte><rtept lat=\"1\" lon=\"2\"></gpx>", CraftType.MOTORBOAT, 1L);
            fail("a malformed document must not give routes");
        } catch (org.xmlpull.v1.XmlPullParserException expected) {
        }
    }
}
