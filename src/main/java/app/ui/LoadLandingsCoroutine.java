/*
 * Gathers entries from a tile cache directory for a bounding box. k makes a fresh instance through
 * b and runs r on it immediately. r derives cache keys from the box edges with
 * AppConfig.boundsKeys. It returns I1.t_2.d when the directory is absent, no keys come back, or
 * AppConfig.missingKeys reports any key; otherwise it returns the list that scanCache's
 * RiverWayCollector was given.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import org.osmdroid.util.BoundingBox;

import app.route.AppConfig;
import app.route.RiverWayCollector;

public final class LoadLandingsCoroutine extends N1.i_2 implements U1.e_2 {
    public final BoundingBox bounds;
    public final File cacheDir;

    public LoadLandingsCoroutine(L1.d_2 continuation, File cacheDir, BoundingBox bounds) {
        super(2, continuation);
        this.cacheDir = cacheDir;
        this.bounds = bounds;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object $result) {
        return new LoadLandingsCoroutine(continuation, this.cacheDir, this.bounds);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        f2.w_2 scope = (f2.w_2) p1;
        return ((LoadLandingsCoroutine)
                b((L1.d_2) p2, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object $result) {
        X1.a.C($result);
        double south = this.bounds.getLatSouth();
        double west = this.bounds.getLonWest();
        double north = this.bounds.getLatNorth();
        double east = this.bounds.getLonEast();
        File dir = this.cacheDir;
        if (!dir.isDirectory()) {
            return I1.t_2.d;
        }
        ArrayList keys = AppConfig.boundsKeys(south, west, north, east);
        if (keys.isEmpty() || !AppConfig.missingKeys(dir, keys).isEmpty()) {
            return I1.t_2.d;
        }
        ArrayList out = new ArrayList();
        // The collector gets a new empty HashSet and the edges in south, north, west, east order.
        // This differs from the south, west, north, east order that boundsKeys takes.
        AppConfig.scanCache(dir, keys, new RiverWayCollector(new HashSet(), out, south, north, west, east));
        return out;
    }
}
