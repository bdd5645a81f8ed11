/*
 * Loads Obstacle points for a map area from a cache directory, then filters them by the current
 * zoom. Points are gathered only if the directory exists, keys exist, none are missing and
 * scanCache returns true. In that case they come through a CacheEntryCallback, are reduced to one
 * per rounded position, and are passed through ApiClient.uniqueObstacles. In every other case the
 * starting list I1.t_2.d is filtered instead.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import org.osmdroid.util.BoundingBox;

import app.route.ApiClient;
import app.route.AppConfig;
import app.route.CacheEntryCallback;
import app.route.Obstacle;
import app.route.ObstacleKind;

public final class MapPointLoader extends N1.i_2 implements U1.e_2 {
    public final BoundingBox bounds;
    /**
     * Read each time a point is tested and cast to Number, so it must hold a numeric value.
     */
    public final G.b0_2 zoom;
    public final File cacheDir;

    public MapPointLoader(File cacheDir, BoundingBox bounds, G.b0_2 zoom,
                          L1.d_2 continuation) {
        super(2, continuation);
        this.cacheDir = cacheDir;
        this.bounds = bounds;
        this.zoom = zoom;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object $result) {
        return new MapPointLoader(this.cacheDir, this.bounds, this.zoom, continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        f2.w_2 scope = (f2.w_2) p1;
        return ((MapPointLoader)
                b((L1.d_2) p2, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object $result) {
        X1.a.C($result);
        double south = this.bounds.getLatSouth();
        double west = this.bounds.getLonWest();
        double north = this.bounds.getLatNorth();
        double east = this.bounds.getLonEast();
        Iterable pts = I1.t_2.d;
        File dir = this.cacheDir;
        // The loop runs at most once and serves as a block that can be left early. Each early
        // break leaves pts at I1.t_2.d, and the final break follows a complete pass.
        while (true) {
            if (!dir.isDirectory()) break;
            ArrayList keys = AppConfig.boundsKeys(south, west, north, east);
            if (keys.isEmpty()) break;
            if (!AppConfig.missingKeys(dir, keys).isEmpty()) break;
            ArrayList accum = new ArrayList();
            // Unlike the key checks above, this also stops on a false result from scanCache,
            // discarding anything already in accum.
            boolean allFresh = AppConfig.scanCache(
                    dir, keys, new CacheEntryCallback(accum, south, north, west, east, 1));
            if (!allFresh) break;
            HashSet seenKeys = new HashSet();
            ArrayList dedupResult = new ArrayList();
            for (Object item : accum) {
                Obstacle o = (Obstacle) item;
                // The key rounds latitude and longitude to five decimals, and HashSet.add keeps
                // only the first obstacle per key. For example, latitudes 55.123451 and 55.123449
                // both format as 55.12345, so with equal longitude the second is dropped.
                if (seenKeys.add(String.format("%.5f,%.5f", o.lat, o.lon))) {
                    dedupResult.add(o);
                }
            }
            pts = ApiClient.uniqueObstacles(dedupResult);
            break;
        }
        ArrayList out = new ArrayList();
        for (Object o : pts) {
            Obstacle it = (Obstacle) o;
            // Посадочные площадки показываются только при zoom >= 13.
            if (it.kind != ObstacleKind.LANDING
                    || ((Number) this.zoom.getValue()).doubleValue() >= 13.0) out.add(it);
        }
        // The filtered list is handed with 250 to I1.l_2.j0, and that call's result is what the
        // coroutine returns.
        return I1.l_2.j0(out, 250);
    }
}
