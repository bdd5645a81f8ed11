/*
 * Coroutine body that collects seamark points inside a BoundingBox from gzip-compressed JSON tile
 * files in a cache directory. It first asks AppConfig for the covering tiles and, for small boxes,
 * calls ensureTile on the missing ones. It then walks every whole-degree cell touching the box,
 * reads each cell's file, and keeps nodes tagged seamark:type that lie inside the box. Unreadable
 * or unparsable files are skipped.
 */
package app.ui;

import H1.Failure;
import L1.Continuation;
import N1.SuspendLambda;
import U1.Function2;
import app.route.AppConfig;
import app.route.SeamarkPoi;
import app.route.MapDataTile;
import f2.CoroutineScope;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.util.BoundingBox;

public final class LoadSeamarksCoroutine extends SuspendLambda implements Function2 {
    public final BoundingBox boundingBox;
    public final File cacheDir;

    public LoadSeamarksCoroutine(Continuation continuation, File file, BoundingBox boundingBox) {
        super(2, continuation);
        this.boundingBox = boundingBox;
        this.cacheDir = file;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        BoundingBox boundingBox = this.boundingBox;
        return new LoadSeamarksCoroutine(continuation, this.cacheDir, boundingBox);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSeamarksCoroutine) b((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            X1.a.C(result);
            BoundingBox box = this.boundingBox;
            // Arguments go south, west, north, east; this list only decides whether ensureTile
            // runs, since the reading loop builds its own cell list.
            ArrayList coveringTiles = AppConfig.tilesInBox(box.getLatSouth(), box.getLonWest(), box.getLatNorth(), box.getLonEast());
            File cacheDir = this.cacheDir;
            // Missing tiles are only fetched when the box covers at most two tiles
            if (coveringTiles.size() <= 2) {
                for (MapDataTile tile : (ArrayList<MapDataTile>) AppConfig.missingTiles(cacheDir, coveringTiles)) {
                    AppConfig.ensureTile(cacheDir, tile);
                }
            }
            double latSouth = box.getLatSouth();
            double lonWest = box.getLonWest();
            double latNorth = box.getLatNorth();
            double lonEast = box.getLonEast();
            ArrayList seamarks = new ArrayList<>();
            ArrayList tiles = new ArrayList<>();
            // Cells come from floor, so negative edges round down: lat 53.2 to 54.7 and lon -0.5
            // to 0.3 give lat 53 and 54 times lon -1 and 0, four files.
            for (int lat = (int) Math.floor(latSouth); lat <= (int) Math.floor(latNorth); lat++) {
                for (int lon = (int) Math.floor(lonWest); lon <= (int) Math.floor(lonEast); lon++) {
                    tiles.add(new MapDataTile(lat, lon));
                }
            }
            for (MapDataTile tile : (ArrayList<MapDataTile>) tiles) {
                File tileFile = new File(cacheDir, tile.key().concat(".json.gz"));
                if (!tileFile.isFile()) {
                    continue;
                }
                Object text;
                try {
                    FileInputStream fileStream = new FileInputStream(tileFile);
                    GZIPInputStream gzipStream;
                    try {
                        gzipStream = new GZIPInputStream(fileStream);
                    } catch (Throwable gzipError) {
                        // If the GZIPInputStream constructor throws, for example because the file
                        // lacks a gzip header, the raw stream is closed here before the error
                        // reaches the catch below.
                        fileStream.close();
                        throw gzipError;
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(gzipStream, kotlin.text.Charsets.UTF_8), 8192);
                    try {
                        text = L.r_2.E(reader);
                    } catch (Throwable readError) {
                        L0.a.p(reader, readError);
                        throw readError;
                    }
                    L0.a.p(reader, null);
                } catch (Throwable th) {
                    // The caught error goes to X1.a.c; a Failure result is treated like absent
                    // text, so one bad file skips its tile without ending the load.
                    text = X1.a.c(th);
                }
                if (text instanceof Failure) {
                    text = null;
                }
                String s = (String) text;
                if (s == null) {
                    continue;
                }
                Object parsed;
                try {
                    // optJSONArray yields null when "elements" is missing or not an array, so such
                    // files are skipped just like malformed JSON.
                    parsed = new JSONObject(s).optJSONArray("elements");
                } catch (Throwable th) {
                    parsed = X1.a.c(th);
                }
                JSONArray elements = parsed instanceof Failure ? null : (JSONArray) parsed;
                if (elements == null) {
                    continue;
                }
                int length = elements.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject lies outside any per-tile catch, so an element that is not an
                    // object ends the whole load through the outer catch.
                    JSONObject element = elements.getJSONObject(i);
                    if (!Intrinsics.areEqual(element.optString("type"), "node")) {
                        continue;
                    }
                    JSONObject tags = element.optJSONObject("tags");
                    if (tags == null || !tags.has("seamark:type")) {
                        continue;
                    }
                    // Missing or non-numeric coordinates become NaN and are dropped; the box test
                    // is inclusive, so a node exactly on an edge is kept.
                    double optDouble = element.optDouble("lat", Double.NaN);
                    double optDouble2 = element.optDouble("lon", Double.NaN);
                    if (Double.isNaN(optDouble) || Double.isNaN(optDouble2)
                            || optDouble < latSouth || optDouble > latNorth
                            || optDouble2 < lonWest || optDouble2 > lonEast) {
                        continue;
                    }
                    HashMap hashMap = new HashMap<>();
                    Iterator<String> keys = tags.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        hashMap.put(key, tags.getString(key));
                    }
                    seamarks.add(new SeamarkPoi(optDouble, optDouble2, hashMap));
                }
            }
            // At most 1500 seamarks are returned
            return I1.l_2.j0(seamarks, 1500);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared; the
     * RuntimeException return type only allows writing throw rethrow(...), and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
