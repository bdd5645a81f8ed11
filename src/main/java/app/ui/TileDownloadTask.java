/*
 * Coroutine body that downloads map tiles for the two LatLon points into file via
 * ApiClient.INSTANCE.downloadTiles and returns that call's result. b builds a new instance with
 * the same points, settings and file for each continuation, and k runs it with Unit.
 */
package app.ui;

import java.io.File;

import app.route.ApiClient;
import app.route.LatLon;
import app.settings.Settings;

public final class TileDownloadTask extends N1.i_2 implements U1.e_2 {
    public final Settings config;
    public final LatLon sourceA;
    public final LatLon sourceB;
    public final File file;

    public TileDownloadTask(LatLon sourceA, LatLon sourceB, Settings config, File file, L1.d_2 continuation) {
        super(2, continuation);
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.config = config;
        this.file = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        // config is passed by reference, so the copy reads the same Settings object as the
        // original.
        return new TileDownloadTask(this.sourceA, this.sourceB, this.config, this.file, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((TileDownloadTask) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        // config.mapServer is read when the task runs, not when it is created, so a later change
        // to the field is used.
        return ApiClient.INSTANCE.downloadTiles(this.sourceA, this.sourceB, this.config.mapServer, this.file);
    }
}
