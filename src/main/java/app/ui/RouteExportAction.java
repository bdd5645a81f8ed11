/*
 * Runs a line export of the current route when invoked. c() reads the route state and then clears
 * the status state. Only if a route was present does it pass that route, with the captured
 * location, context, scope, settings and all the state holders, to AppActions.exportRoute.
 */
package app.ui;

import android.content.Context;
import app.route.LatLon;
import app.route.WayKind;
import app.settings.Settings;

public final class RouteExportAction implements U1.a {
    public final Context context;
    public final Double latitude;
    public final Double longitude;
    public final f2.w_2 scope;
    public final Settings settings;
    public final G.b0_2 statusState;
    public final G.b0_2 routeState;
    public final G.b0_2 draftState;
    public final G.b0_2 pointsState;
    public final G.b0_2 lineState;
    public final G.b0_2 trackState;
    public final G.b0_2 modeState;

    public RouteExportAction(G.b0_2 routeState, G.b0_2 statusState, G.b0_2 draftState, G.b0_2 pointsState, G.b0_2 lineState, G.b0_2 trackState, G.b0_2 modeState, Context context, f2.w_2 coroutineScope, Double latitude, Double longitude, Settings settings) {
        this.routeState = routeState;
        this.statusState = statusState;
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
        this.scope = coroutineScope;
        this.draftState = draftState;
        this.pointsState = pointsState;
        this.lineState = lineState;
        this.trackState = trackState;
        this.settings = settings;
        this.modeState = modeState;
    }

    @Override
    public final Object c() {
        LatLon latLon = (LatLon) this.routeState.getValue();
        // The status is cleared even when there is no route, so every invocation removes an
        // earlier status value.
        this.statusState.setValue(null);
        if (latLon != null) {
            // WayKind.LINE is fixed for this action. The nullable latitude and longitude are
            // passed on as they are.
            AppActions.exportRoute(this.latitude, this.longitude, this.context, this.scope, this.draftState, this.statusState, this.routeState, this.pointsState, this.lineState, this.trackState, this.settings, this.modeState, WayKind.LINE, latLon);
        }
        return kotlin.Unit.INSTANCE;
    }
}
