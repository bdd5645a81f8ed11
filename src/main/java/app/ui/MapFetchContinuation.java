/*
 * Holds the fields kept between calls into MapComposeKt.awaitMapReady, which receives this object
 * as its last argument.
 */
package app.ui;

import org.osmdroid.views.MapView;

public final class MapFetchContinuation extends N1.c_2 {
    public Object result;
    public int state;
    public U1.a callback;
    public MapView mapView;
    public int savedIndex;
    public int savedCount;

    public MapFetchContinuation(L1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        result = obj;
        // The sign bit of state is set before re-entry, and its lower bits keep their value.
        state |= Integer.MIN_VALUE;
        return MapComposeKt.awaitMapReady(null, null, this);
    }
}
