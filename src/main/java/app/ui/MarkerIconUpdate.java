/*
 * Coroutine body that sets one map marker's icon to the drawable resource iconRes, loaded through
 * T0.a.b with the stored context. It then invalidates the MapView so the change is redrawn. b
 * copies the marker, context, resource and view into a new instance for the given continuation,
 * and k runs that copy with Unit.
 */
package app.ui;

import android.content.Context;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MarkerIconUpdate extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final Marker marker;
    public final MapView mapView;
    public final int iconRes;

    public MarkerIconUpdate(Marker marker, Context context, int iconRes, MapView mapView, L1.d_2 continuation) {
        super(2, continuation);
        this.marker = marker;
        this.context = context;
        this.iconRes = iconRes;
        this.mapView = mapView;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new MarkerIconUpdate(this.marker, this.context, this.iconRes, this.mapView, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((MarkerIconUpdate) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        this.marker.setIcon(T0.a.b(this.context, this.iconRes));
        this.mapView.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
