package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

/**
 * onDispose of ActionCallbacks' effects, picked by kind: 0 takes the map-events overlay (or null) off the MapView
 * and redraws it, 8 removes the observer from the owner's lifecycle.
 */
public final class TargetedDisposeAction implements DisposableEffectResult {
    public final Object target;
    public final int kind;
    public final Object extra;

    public TargetedDisposeAction(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                MapView mapView = (MapView) this.extra;
                if (this.target != null) {
                    mapView.getOverlays().remove((Overlay) this.target);
                    mapView.invalidate();
                }
                return;
            }
            default:
                ((androidx.lifecycle.LifecycleOwner) this.target).getLifecycle().removeObserver((LifecycleObserver) this.extra);
        }
    }
}
