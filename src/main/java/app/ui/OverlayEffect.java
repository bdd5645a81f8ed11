/*
 * Serves two effects, picked by constructor. Mode 0 adds or removes a BitmapOverlay on an osmdroid
 * MapView according to enabled and returns a DisposeResult. Mode 1 computes an offset from a
 * target held in anchorState; it keeps an m.d_2 in mapState and launches an OffsetAnimationJob on
 * the scope whenever the current value differs from the target.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.views.MapView;

public final class OverlayEffect implements U1.Function1 {
    public final int mode;
    public final Object mapState;
    public final Object map;
    public final boolean enabled;
    public final Object anchorState;

    /**
     * In this mode mapState holds the state for the m.d_2, map holds the scope, and anchorState
     * holds the target offset state.
     */
    public OverlayEffect(G.b0_2 mutableState, k2.d_2 scope, boolean z, G.b0_2 mutableState2) {
        this.mode = 1;
        this.mapState = mutableState;
        this.map = scope;
        this.enabled = z;
        this.anchorState = mutableState2;
    }

    /**
     * Here mapState is the MapView, map is the overlay being toggled, and anchorState is the
     * overlay whose presence decides the insert index.
     */
    public OverlayEffect(boolean z, MapView mapView, BitmapOverlay polylineHolder, BitmapOverlay polylineHolder2) {
        this.mode = 0;
        this.enabled = z;
        this.mapState = mapView;
        this.map = polylineHolder;
        this.anchorState = polylineHolder2;
    }

    @Override
    public final Object invoke(Object disposableEffect) {
        MapView mapView;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((G.H_2) disposableEffect, "$this$DisposableEffect");
                if (this.enabled) {
                    mapView = (MapView) this.mapState;
                    BitmapOverlay polylineToToggle = (BitmapOverlay) this.map;
                    // The contains check keeps the overlay from being added twice when the effect
                    // runs again with enabled true.
                    if (!mapView.getOverlays().contains(polylineToToggle)) {
                        // Index 1 when the anchor overlay is on the map, else 0
                        int targetIndex = 0;
                        int k = 1;
                        if (mapView.getOverlays().contains((BitmapOverlay) this.anchorState)) {
                            targetIndex = k;
                        }
                        mapView.getOverlays().add(targetIndex, polylineToToggle);
                    }
                } else {
                    mapView = (MapView) this.mapState;
                    BitmapOverlay toggle = (BitmapOverlay) this.map;
                    // If the overlay is absent, remove leaves the list as it is; bitmap and bounds
                    // are cleared either way.
                    mapView.getOverlays().remove(toggle);
                    // After removal, the overlay's bitmap and box are cleared.
                    toggle.bitmap = null;
                    toggle.bounds = null;
                }
                // Both branches assign mapView, so the redraw request covers both adding and
                // removing.
                mapView.invalidate();
                return new DisposeResult(2);
            default:
                Intrinsics.checkNotNullParameter((L0.c_2) disposableEffect, "$this$offset");
                L0.i_2 distance = (L0.i_2) ((G.b0_2) this.anchorState).getValue();
                if (distance != null) {
                    long b = distance.a;
                    G.b0_2 boatOffsetAnim = (G.b0_2) this.mapState;
                    m.d_2 boatOffsetAnimValue = (m.d_2) boatOffsetAnim.getValue();
                    // The m.d_2 is created once, starting at the first target, and stored so later
                    // calls reuse it.
                    if (boatOffsetAnimValue == null) {
                        m.d_2 animatable = new m.d_2(new L0.i_2(b), m.q0_2.g, null, 12);
                        boatOffsetAnimValue = animatable;
                        boatOffsetAnim.setValue(animatable);
                    }
                    // A job is launched only when the animated value differs from b by L0.i_2.a,
                    // so an unchanged target starts no new job.
                    if (!L0.i_2.a(((L0.i_2) boatOffsetAnimValue.e.getValue()).a, b)) {
                        OffsetAnimationJob update = new OffsetAnimationJob(boatOffsetAnimValue, b, null);
                        f2.x_2.q((k2.d_2) this.map, null, 0, update, 3);
                    }
                    // With enabled false the result is a zero offset, even though the animation
                    // state above is still updated.
                    long currentOffset = this.enabled ? L0.i_2.b(((L0.i_2) boatOffsetAnimValue.c()).a, b) : 0L;
                    return new L0.i_2(currentOffset);
                }
                // A null target gives a zero offset and leaves mapState untouched.
                return new L0.i_2(0L);
        }
    }
}
