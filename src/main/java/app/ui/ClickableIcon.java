package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import org.osmdroid.views.MapView;

/**
 * One-argument lambdas around OsmMap's MapView, picked by kind: 4 is the DisposableEffect that detaches the map
 * (tile threads, overlays) when it leaves the composition; 5 is the AndroidView factory that hands out the one
 * remembered MapView for the given Context.
 */
public final class ClickableIcon implements U1.c_2 {
    public final int kind;
    public final MapView mapView;

    public ClickableIcon(int kind, MapView mapView) {
        this.kind = kind;
        this.mapView = mapView;
    }

    @Override
    public final Object o(Object value) {
        if (this.kind == 4) {
            final MapView view = this.mapView;
            view.onResume();
            return (DisposableEffectResult) () -> {
                view.onPause();
                view.onDetach();
            };
        }
        return this.mapView;
    }
}
