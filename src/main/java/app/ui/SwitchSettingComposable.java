/*
 * Captures the inputs of AppActions.switchSetting and replays that call when given a composer.
 * These are two booleans, two S.q_2 values, two no-argument callbacks, a three-argument callback
 * and an O.a block.
 */
package app.ui;

public final class SwitchSettingComposable implements U1.e_2 {
    public final boolean checkedStart;
    public final S.q_2 end;
    public final U1.a onEnd;
    public final boolean checkedEnd;
    public final S.q_2 start;
    public final U1.a onStart;
    public final U1.f_2 callback;
    public final O.a style;
    public final int mask;

    /**
     * Parameters pair by side: p1, p3 and p5 go to the start fields and p2, p4 and p6 to the end
     * fields. switchSetting receives them back in the same p1..p8 order.
     */
    public SwitchSettingComposable(boolean p1, boolean p2, S.q_2 p3, S.q_2 p4,
                                   U1.a p5, U1.a p6, U1.f_2 p7,
                                   O.a p8, int p9) {
        this.checkedStart = p1;
        this.checkedEnd = p2;
        this.start = p3;
        this.end = p4;
        this.onStart = p5;
        this.onEnd = p6;
        this.callback = p7;
        this.style = p8;
        this.mask = p9;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        G.p_2 $composer = (G.p_2) p1;
        ((Number) p2).intValue();
        // mask, ORed with 1 and run through G.d_2.Y, gives the changed value.
        int $changed = G.d_2.Y(this.mask | 1);
        AppActions.switchSetting(this.checkedStart, this.checkedEnd, this.start, this.end,
                this.onStart, this.onEnd, this.callback, this.style, $composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
