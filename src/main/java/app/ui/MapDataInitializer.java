/*
 * Loads map data for a saved route. b copies the route, craft type and view model into a new
 * instance bound to the given continuation. k builds that instance and runs r. r calls
 * ApiClient.loadMapData with a LatLon taken from the route's path by I1.l_2.W, the route's target,
 * the craft type and a mapdata folder under the app's files directory.
 */
package app.ui;

import java.io.File;

import app.route.ApiClient;
import app.route.LatLon;
import app.route.SavedRoute;
import app.settings.CraftType;
import kotlin.jvm.internal.Intrinsics;

public final class MapDataInitializer extends N1.i_2 implements U1.e_2 {
    public final SavedRoute mapRequest;
    public final CraftType progress;
    public final AppViewModel appContext;

    public MapDataInitializer(SavedRoute savedRoute, CraftType craftType, AppViewModel appViewModel, L1.d_2 continuation) {
        super(2, continuation);
        this.mapRequest = savedRoute;
        this.progress = craftType;
        this.appContext = appViewModel;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        final SavedRoute savedRoute = mapRequest;
        final CraftType craftType = progress;
        final AppViewModel appViewModel = appContext;
        return new MapDataInitializer(savedRoute, craftType, appViewModel, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        f2.w_2 coroutineScope = (f2.w_2) obj;
        // The scope argument reaches b but is not stored, so only the continuation passes on to
        // the new instance.
        return ((MapDataInitializer) b((L1.d_2) obj2, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        ApiClient apiClient = ApiClient.INSTANCE;
        LatLon latLon = (LatLon) I1.l_2.W(mapRequest.path);
        CraftType craftType = progress;
        File filesDir = appContext.d().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File file = new File(filesDir, "mapdata");
        // mkdirs creates the folder and any missing parents before loadMapData receives it; its
        // boolean result is not checked, and an existing folder is not treated as an error.
        file.mkdirs();
        return apiClient.loadMapData(latLon, mapRequest.target, craftType, file);
    }
}
