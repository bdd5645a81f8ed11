/*
 * Keeps the eight arguments of one OsmMap call in final fields and replays them unchanged each
 * time the composer runs the restart lambda, so every rerun draws the same route with the same
 * styling.
 */
package app.ui;

import app.trip.Config;

/** OsmMap's restart lambda: reruns MapScreenKt.OsmMap with the same arguments (updateChangedFlags(flags | 1)). */
public final class OsmMapRecompose implements U1.e_2 {
    public final Config route;
    public final boolean multiTouch;
    public final boolean showArrows;
    public final U1.c_2 onClick;
    public final int color;
    public final float width;
    public final S.q_2 modifier;
    /**
     * The changed flags of the original call, stored as passed; bit 1 is added only when k reruns.
     */
    public final int flags;

    public OsmMapRecompose(Config route, boolean multiTouch, boolean showArrows, U1.c_2 onClick, int color, float width, S.q_2 modifier, int flags) {
        this.route = route;
        this.multiTouch = multiTouch;
        this.showArrows = showArrows;
        this.onClick = onClick;
        this.color = color;
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        ((Number) changed).intValue();
        MapScreenKt.OsmMap(this.route, this.multiTouch, this.showArrows, this.onClick, this.color, this.width, this.modifier,
                (G.p_2) composer, G.d_2.Y(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
