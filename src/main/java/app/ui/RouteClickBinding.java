/*
 * Coroutine body that wires a click listener onto a route polyline. b copies the handler,
 * polyline, state, marker and map view into a new instance bound to a continuation, and k runs
 * that copy. r then attaches a MapTapListener built from the state, marker, handler and map view.
 */
package app.ui;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

public final class RouteClickBinding extends N1.i_2 implements U1.e_2 {
    public final U1.c_2 onClick;
    public final Polyline polyline;
    public final G.b0_2 state;
    public final Marker marker;
    public final MapView mapView;

    public RouteClickBinding(U1.c_2 addText, Polyline polyline, G.b0_2 mutableState, Marker marker, MapView mapView, L1.d_2 bindInfo) {
        super(2, bindInfo);
        this.onClick = addText;
        this.polyline = polyline;
        this.state = mutableState;
        this.marker = marker;
        this.mapView = mapView;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        G.b0_2 mutableState = this.state;
        RouteClickBinding routeClickBinding = new RouteClickBinding(onClick, polyline, mutableState, marker, mapView, continuation);
        return routeClickBinding;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        RouteClickBinding mapEventsReceiver = (RouteClickBinding) b((L1.d_2) continuation, (f2.w_2) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mapEventsReceiver.r(unit);
        // k returns Unit itself and ignores whatever r returns.
        return unit;
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        U1.c_2 clickHandler = this.onClick;
        // With a null handler nothing is attached, and any listener already on the polyline stays
        // in place.
        if (clickHandler != null) {
            MapTapListener mapTapListener = new MapTapListener(this.state, this.marker, clickHandler, this.mapView);
            this.polyline.setOnClickListener(mapTapListener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
