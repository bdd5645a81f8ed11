package app.ui;

import android.content.Context;

import org.osmdroid.util.BoundingBox;

import app.route.LatLon;
import app.settings.Settings;
import runtime.MutableState;

/**
 * The route planner panel's two plan buttons (HomeContent). kind 0, "Calculate route": the route from the boat
 * (latitude, longitude) to the destination, else to the picked point; the corridor's map-data tiles that are missing
 * or outdated are looked up first: with any, their FetchResult goes to the plan state (the map-data dialog downloads
 * them, then plans), else the route search starts at once into the route, status, busy and error states. kind 1,
 * "Use map centre": the centre of the map's box becomes the picked point.
 */
public final class HomeAction implements U1.a {
    public final LatLon point;
    public final Double latitude;
    public final Double longitude;
    public final Context context;
    public final coroutines.CoroutineScope scope;
    public final MutableState destination;
    public final MutableState planState;
    public final MutableState routeState;
    public final MutableState statusState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final Settings settings;
    public final MutableState boxState;
    public final MutableState pickedState;
    public final int kind;

    public HomeAction(LatLon point, Double latitude, Double longitude, Context context, coroutines.CoroutineScope scope,
            MutableState destination, MutableState planState, MutableState routeState, MutableState statusState,
            MutableState busyState, MutableState errorState, Settings settings, MutableState boxState, MutableState pickedState,
            int kind) {
        this.point = point;
        this.latitude = latitude;
        this.longitude = longitude;
        this.context = context;
        this.scope = scope;
        this.destination = destination;
        this.planState = planState;
        this.routeState = routeState;
        this.statusState = statusState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.settings = settings;
        this.boxState = boxState;
        this.pickedState = pickedState;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        if (this.kind == 1) {
            BoundingBox box = (BoundingBox) this.boxState.getValue();
            if (box != null) {
                this.pickedState.setValue(new LatLon(box.getCenterLatitude(), box.getCenterLongitude()));
            }
            return kotlin.Unit.INSTANCE;
        }
        LatLon target = this.destination.getValue() != null ? (LatLon) this.destination.getValue() : this.point;
        if (target != null && this.latitude != null && this.longitude != null) {
            MapJobCallsKt.planRoute(this.context, this.scope, this.settings, new LatLon(this.latitude, this.longitude), target,
                    (G.b0_2) this.planState, (G.b0_2) this.routeState, (G.b0_2) this.statusState, (G.b0_2) this.busyState,
                    (G.b0_2) this.errorState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
