/*
 * Holds every argument of an AppActions.TrackMap call and replays it when k receives a composer,
 * passing flags with bit 0 set through G.d_2.Y. The second argument must be an Integer, but its
 * value is not used.
 */
package app.ui;

import java.util.List;

import app.settings.MapOrientation;

public final class MapSettingsUpdater implements U1.e_2 {
    public final boolean enabled;
    public final float alpha;
    public final int flags;
    public final Float scale;
    public final Double minZoom;
    public final int mode;
    public final Double maxZoom;
    public final List items;
    public final MapOrientation settings;
    public final U1.a callback;

    public MapSettingsUpdater(List items, Double minZoom, Double maxZoom, Float scale, MapOrientation settings, U1.a callback, float alpha, boolean enabled, int mode, int flags) {
        this.items = items;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.scale = scale;
        this.settings = settings;
        this.callback = callback;
        this.alpha = alpha;
        this.enabled = enabled;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flags | 1 forces the lowest bit on: 0 becomes 1 and 6 becomes 7, while an odd value
        // stays unchanged.
        AppActions.TrackMap(this.items, this.minZoom, this.maxZoom, this.scale, this.settings, this.callback, this.alpha, this.enabled, this.mode, (G.p_2) obj, G.d_2.Y(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
