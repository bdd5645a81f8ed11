/*
 * Hands out one MapView in two ways chosen by mode. Modes 0, 3 and 4 call mapView.onResume() and
 * return a MapViewDisposer built with 0, 1 or 2 and the same view. Modes 1 and 2, and every other
 * value, return the view itself. o forwards to invoke.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.views.MapView;

import G.H_2;
import U1.Function1;

public final class MapLifecycleAdapter implements U1.c_2 {
    public final int mode;
    public final MapView mapView;

    public MapLifecycleAdapter(int mode, MapView mapView) {
        this.mode = mode;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object context) {
        Object obj;
        // Modes 0, 3 and 4 cast the argument to H_2, and the rest cast it to Context. A null fails
        // checkNotNullParameter and a wrong type fails the cast, both before any other work.
        switch (mode){


            case 0:
                Intrinsics.checkNotNullParameter((H_2) context, "$this$DisposableEffect");
                MapView mapView = this.mapView;
                // onResume runs on every call in these modes, so two invocations resume the view
                // twice.
                mapView.onResume();
                return new MapViewDisposer(0 , mapView);

            case 1:
                Context it = (Context) context;
                Intrinsics.checkNotNullParameter(it, "it");
                obj = this.mapView;
                break;

            case 2:
                Context it2 = (Context) context;
                Intrinsics.checkNotNullParameter(it2, "it");
                obj = this.mapView;
                break;

            case 3:
                Intrinsics.checkNotNullParameter((H_2) context, "$this$DisposableEffect");
                MapView mapView1 = this.mapView;
                mapView1.onResume();
                return new MapViewDisposer(1 , mapView1);

            case 4:
                Intrinsics.checkNotNullParameter((H_2) context, "$this$DisposableEffect");
                MapView mapView2 = this.mapView;
                mapView2.onResume();
                return new MapViewDisposer(2 , mapView2);

            default:
                Context it3 = (Context) context;
                Intrinsics.checkNotNullParameter(it3, "it");
                obj = this.mapView;
                break;
        }
        return obj;
    }

    /** U1.c_2's name of invoke (the scaffold hands it on as a U1.c_2). */
    @Override
    public final Object o(Object value) {
        return invoke(value);
    }
}
