/*
 * Runs as a two-argument block. b copies the overlay, list and map onto a new instance bound to
 * the given continuation, and k builds that copy and runs its r step once with Unit.
 */
package app.ui;

import java.util.List;

import org.osmdroid.views.MapView;

/* Hands a new list to the route overlay and redraws the map. */
public final class OverlayListUpdate extends N1.i_2 implements U1.e_2 {
    public final RouteOverlay state;
    public final List $items;
    public final MapView $mapView;

    public OverlayListUpdate(final RouteOverlay state, final List $items, final MapView $mapView, final L1.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.$items = $items;
        this.$mapView = $mapView;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object o) {
        final List $items = this.$items;
        final MapView $mapView = this.$mapView;
        return new OverlayListUpdate(this.state, $items, $mapView, continuation);
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final OverlayListUpdate update = (OverlayListUpdate) this.b((L1.d_2) o2, (f2.w_2) o);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.r(unit);
        return unit;
    }

    @Override
    public final Object r(final Object o) {
        X1.a.C(o);
        // The overlay keeps this list by reference, not a copy. invalidate then asks the MapView
        // to redraw so the new routes appear.
        this.state.routes = this.$items;
        this.$mapView.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
