/*
 * Loads speed limit entries for a latitude and longitude box. It tries cached tiles in a "mapdata"
 * folder under the app's files directory first. If the cache cannot supply them, it sends an
 * Overpass query through ApiClient. k copies the instance through b and runs r. r returns the
 * cached list, the result of UtilsKt.parseSpeedLimits, or null when neither source gives data.
 */
package app.ui;

import android.content.Context;

import app.route.ApiClient;
import app.route.ApiResponse;
import app.route.AppConfig;
import app.route.CacheEntryCallback;
import app.route.TextOk;
import app.util.UtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SpeedLimitLoader extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final double south;
    public final double west;
    public final double north;
    public final double east;

    public SpeedLimitLoader(Context context, double south, double west, double north, double east, L1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new SpeedLimitLoader(context, south, west, north, east, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((SpeedLimitLoader) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        List list;

        List list2;
        UtilsKt.throwIfFailure(obj);
        File dir = new File(context.getFilesDir(), "mapdata");
        // mkdirs returns false when the folder already exists, so the code checks isDirectory
        // instead of using this call's result.
        dir.mkdirs();
        if (dir.isDirectory()) {
            List tiles = AppConfig.tilesForBounds(south, west, north, east);
            // The cache is only used when every tile of the area is on disk
            if (!tiles.isEmpty() && AppConfig.missingTiles(dir, tiles).isEmpty()) {
                ArrayList arrayList = new ArrayList();
                // If readCachedTiles reports false, the partly filled arrayList is dropped and the
                // network query runs as if no cache existed.
                boolean loaded = AppConfig.readCachedTiles(dir, tiles, new CacheEntryCallback(arrayList, south, north, west, east, 0));
                list2 = loaded ? arrayList : null;
            } else {
                list2 = null;
            }
            list = list2;
        } else {
            list = null;
        }
        if (list == null) {
            // Each bounding box is written south, west, north, east, which is the order Overpass
            // expects, and both nodes and ways with the matching seamark tag are requested.
            String str = "\n            [out:json][timeout:30];\n            (\n              node[\"seamark:notice:category\"=\"speed_limit\"](" + south + "," + west + "," + north + "," + east + ");\n              way[\"seamark:notice:category\"=\"speed_limit\"](" + south + "," + west + "," + north + "," + east + ");\n            );\n            out tags center;\n        ";
            ApiResponse response = ApiClient.query(1, d2.l_2.r0(str));
            // Any response other than TextOk leaves body null, so r falls through and returns the
            // list, which is still null.
            TextOk textOk = response instanceof TextOk ? (TextOk) response : null;
            String body = textOk != null ? textOk.body : null;
            if (body != null) {
                return UtilsKt.parseSpeedLimits(body);
            }
        }

        return list;
    }
}
