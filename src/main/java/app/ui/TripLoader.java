/*
 * Imports a route between two LatLon points for a CraftType and a File through
 * ApiClient.INSTANCE.importRoute when r runs. b copies the captured values around a new
 * continuation, and k runs that copy.
 */
package app.ui;

import java.io.File;

import app.route.ApiClient;
import app.route.LatLon;
import app.settings.CraftType;

/**
 * Runs the route import inside a coroutine.
 */
public final class TripLoader extends N1.i_2 implements U1.e_2 {
    public final LatLon start;
    public final LatLon end;
    public final CraftType craftType;
    public final File file;

    public TripLoader(LatLon latLon, LatLon latLon2, CraftType craftType, File file, L1.d_2 continuation) {
        super(2, continuation);
        this.start = latLon;
        this.end = latLon2;
        this.craftType = craftType;
        this.file = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new TripLoader(this.start, this.end, this.craftType, this.file, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        f2.w_2 scope = (f2.w_2) obj;
        // k returns r's value, which is the result of importRoute, rather than Unit.
        return ((TripLoader) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        // X1.a.C runs on the incoming value before the import starts.
        X1.a.C(obj);
        return ApiClient.INSTANCE.importRoute(this.start, this.end, this.craftType, this.file);
    }
}
