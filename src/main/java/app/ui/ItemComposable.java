/*
 * Captures everything AppActions.itemRow needs and replays that call when given a composer. This
 * means an item, a GpsState, a count, one value callback and four no-argument callbacks.
 */
package app.ui;

import app.items.ItemData;
import location.GpsState;

public final class ItemComposable implements U1.e_2 {
    public final U1.a onSelect;
    public final U1.c_2 onChange;
    public final GpsState info;
    public final U1.a onClick;
    public final U1.a onDismiss;
    public final U1.a onLongClick;
    public final int count;
    public final ItemData item;
    public final int mask;

    /**
     * Parameter order differs from field order: p5 is stored as onSelect, p6 as onClick, p7 as
     * onLongClick and p8 as onDismiss. itemRow receives them in that same p5..p8 order, so call
     * sites must keep it.
     */
    public ItemComposable(ItemData p1, GpsState p2, int p3, U1.c_2 p4, U1.a p5,
                          U1.a p6, U1.a p7, U1.a p8, int p9) {
        this.item = p1;
        this.info = p2;
        this.count = p3;
        this.onChange = p4;
        this.onSelect = p5;
        this.onClick = p6;
        this.onLongClick = p7;
        this.onDismiss = p8;
        this.mask = p9;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        G.p_2 $composer = (G.p_2) p1;
        ((Number) p2).intValue();
        // mask, ORed with 1 and run through G.d_2.Y, supplies the changed value.
        int $changed = G.d_2.Y(this.mask | 1);
        AppActions.itemRow(this.item, this.info, this.count, this.onChange, this.onSelect,
                this.onClick, this.onLongClick, this.onDismiss, $composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
