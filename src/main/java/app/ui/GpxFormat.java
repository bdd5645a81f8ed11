package app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Xml;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * GPX 1.1 as the app reads and writes it (import and share): the routes (rte/rtept) and tracks (trk/trkseg/trkpt)
 * of a document with their names, each point's position, time and speed. The GPX members the files call
 * (I1.x_2.w, TripImport, ListLoadingCoroutine, SettingsScreens.resolveUri/queryMedia, loadTrackFiles) read and write through it.
 */
public final class GpxFormat {
    public static final String MIME_TYPE = "application/gpx+xml";
    private static final String NS = "http://www.topografix.com/GPX/1/1";
    /** Garmin's track point extension: its speed element carries a point's speed (m/s). */
    private static final String NS_TPX = "http://www.garmin.com/xmlschemas/TrackPointExtension/v2";

    /** A point; time is ms since 1970 (UTC), or null; speed is m/s, or NaN when the file gives none. */
    public static final class Point {
        public final double lat;
        public final double lon;
        public Long time;
        public float speed = Float.NaN;

        public Point(double lat, double lon, Long time, float speed) {
            this.lat = lat;
            this.lon = lon;
            this.time = time;
            this.speed = speed;
        }
    }

    /** A route or a track (a track's segments joined in order); name is null when the file gives none. */
    public static final class Line {
        public String name;
        public final ArrayList<Point> points = new ArrayList<>();

        public Line(String name) {
            this.name = name;
        }
    }

    /** The name in the document's metadata (or null), its routes and its tracks, in document order. */
    public String name;
    public final ArrayList<Line> routes = new ArrayList<>();
    public final ArrayList<Line> tracks = new ArrayList<>();

    // Reading.

    /**
     * Reads a GPX document from the stream (the stream stays open). Throws XmlPullParserException on text that is not
     * well-formed XML (an empty one too), on a root element other than gpx, on a point without a valid lat/lon, and on
     * a time or speed that is not one.
     */
    public static GpxFormat read(InputStream in, XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.setInput(in, null);
        GpxFormat gpx = new GpxFormat();
        ArrayList<String> open = new ArrayList<>();
        Line line = null;
        Point point = null;
        boolean root = false;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = local(parser.getName());
                if (open.isEmpty() && !tag.equals("gpx")) {
                    throw new XmlPullParserException("not a GPX document: <" + parser.getName() + ">", parser, null);
                }
                root = true;
                String parent = open.isEmpty() ? "" : open.get(open.size() - 1);
                open.add(tag);
                if ((tag.equals("rte") || tag.equals("trk")) && parent.equals("gpx")) {
                    line = new Line(null);
                    (tag.equals("rte") ? gpx.routes : gpx.tracks).add(line);
                } else if (line != null && (tag.equals("rtept") && parent.equals("rte") || tag.equals("trkpt") && parent.equals("trkseg"))) {
                    point = new Point(coordinate(parser, "lat", 90), coordinate(parser, "lon", 180), null, Float.NaN);
                    line.points.add(point);
                } else if (tag.equals("name") && (parent.equals("rte") || parent.equals("trk")) && line != null) {
                    line.name = blankToNull(parser.nextText());
                    open.remove(open.size() - 1);
                } else if (tag.equals("name") && parent.equals("metadata")) {
                    gpx.name = blankToNull(parser.nextText());
                    open.remove(open.size() - 1);
                } else if (tag.equals("time") && point != null && (parent.equals("rtept") || parent.equals("trkpt"))) {
                    point.time = time(parser, parser.nextText());
                    open.remove(open.size() - 1);
                } else if (tag.equals("speed") && point != null) {
                    // GPX 1.0's trkpt speed, or a speed inside the point's extensions (m/s)
                    String text = parser.nextText().trim();
                    open.remove(open.size() - 1);
                    try {
                        point.speed = Float.parseFloat(text);
                    } catch (NumberFormatException e) {
                        throw new XmlPullParserException("bad speed: " + text, parser, e);
                    }
                }
            } else if (event == XmlPullParser.END_TAG) {
                String tag = open.remove(open.size() - 1);
                if (tag.equals("rtept") || tag.equals("trkpt")) {
                    point = null;
                } else if (tag.equals("rte") || tag.equals("trk")) {
                    line = null;
                }
            }
        }
        if (!root || !open.isEmpty()) {
            throw new XmlPullParserException("unexpected end of the document", parser, null);
        }
        return gpx;
    }

    private static String local(String name) {
        return name.substring(name.indexOf(':') + 1);
    }

    private static String blankToNull(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    private static double coordinate(XmlPullParser parser, String name, double limit) throws XmlPullParserException {
        String text = parser.getAttributeValue(null, name);
        try {
            double value = Double.parseDouble(text.trim());
            if (value >= -limit && value <= limit) {
                return value;
            }
        } catch (RuntimeException e) {
            // missing or not a number: reported below
        }
        throw new XmlPullParserException("bad " + name + ": " + text, parser, null);
    }

    /** An xsd:dateTime: with Z or an offset, or without a zone (read as UTC); fractions of a second kept to the ms. */
    private static long time(XmlPullParser parser, String text) throws XmlPullParserException {
        String t = text.trim();
        try {
            return OffsetDateTime.parse(t).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(t).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e2) {
                throw new XmlPullParserException("bad time: " + t, parser, e2);
            }
        }
    }

    // Writing.

    /** Writes a GPX 1.1 document (UTF-8) of the routes and tracks; points without a time or speed get none. */
    public static void write(OutputStream out, String name, List<Line> routes, List<Line> tracks) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("", NS);
        xml.setPrefix("gpxtpx", NS_TPX);
        xml.startTag(NS, "gpx");
        xml.attribute(null, "version", "1.1");
        xml.attribute(null, "creator", "BoatSpeedy");
        if (name != null) {
            xml.startTag(NS, "metadata");
            text(xml, "name", name);
            xml.endTag(NS, "metadata");
        }
        for (Line route : routes) {
            xml.startTag(NS, "rte");
            if (route.name != null) {
                text(xml, "name", route.name);
            }
            for (Point p : route.points) {
                point(xml, "rtept", p);
            }
            xml.endTag(NS, "rte");
        }
        for (Line track : tracks) {
            xml.startTag(NS, "trk");
            if (track.name != null) {
                text(xml, "name", track.name);
            }
            xml.startTag(NS, "trkseg");
            for (Point p : track.points) {
                point(xml, "trkpt", p);
            }
            xml.endTag(NS, "trkseg");
            xml.endTag(NS, "trk");
        }
        xml.endTag(NS, "gpx");
        xml.endDocument();
        out.flush();
    }

    private static void text(XmlSerializer xml, String tag, String value) throws IOException {
        xml.startTag(NS, tag);
        xml.text(value);
        xml.endTag(NS, tag);
    }

    private static void point(XmlSerializer xml, String tag, Point p) throws IOException {
        xml.startTag(NS, tag);
        xml.attribute(null, "lat", BigDecimal.valueOf(p.lat).toPlainString());
        xml.attribute(null, "lon", BigDecimal.valueOf(p.lon).toPlainString());
        if (p.time != null) {
            text(xml, "time", Instant.ofEpochMilli(p.time).toString());
        }
        if (!Float.isNaN(p.speed)) {
            xml.startTag(NS, "extensions");
            xml.startTag(NS_TPX, "TrackPointExtension");
            xml.startTag(NS_TPX, "speed");
            xml.text(Float.toString(p.speed));
            xml.endTag(NS_TPX, "speed");
            xml.endTag(NS_TPX, "TrackPointExtension");
            xml.endTag(NS, "extensions");
        }
        xml.endTag(NS, tag);
    }

    // Sharing.

    /** The folder of the shared files: cacheDir/exports, the FileProvider's "exports" path (res/xml/file_paths.xml). */
    public static File exportDir(Context context) {
        File dir = new File(context.getCacheDir(), "exports");
        dir.mkdirs();
        return dir;
    }

    /** Writes the document into exportDir under fileName (replacing an older file of that name). */
    public static File writeFile(Context context, String fileName, String name, List<Line> routes, List<Line> tracks)
            throws IOException {
        File file = new File(exportDir(context), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            write(out, name, routes, tracks);
        }
        return file;
    }

    /** The content URI of a file in exportDir, through the app's FileProvider (authority: package + ".fileprovider"). */
    public static Uri contentUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
