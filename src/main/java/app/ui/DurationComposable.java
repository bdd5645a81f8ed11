/*
 * Carries a DurationSource, an id and a flags value into a two-argument callback that calls
 * AppActions.durationText with the composer it is given. Both mode branches make the identical
 * call.
 */
package app.ui;

import app.time.DurationSource;

public final class DurationComposable implements U1.e_2 {
    public final DurationSource source;
    public final int mode;
    public final int flags;
    public final long id;

    /**
     * mode arrives as the last parameter even though it is assigned first.
     */
    public DurationComposable(DurationSource p1, long p2, int p3, int p4) {
        mode = p4;
        this.source = p1;
        this.id = p2;
        this.flags = p3;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        int mode = this.mode;
        G.p_2 $composer = (G.p_2) p1;
        switch (mode) {
            case 0: {
                ((Number) p2).intValue();
                // The unboxed second argument is ignored. The changed value passed on comes from
                // flags ORed with 1 and run through G.d_2.Y.
                int $changed = G.d_2.Y(this.flags | 1);
                AppActions.durationText(this.source, this.id, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) p2).intValue();
                int $changed = G.d_2.Y(this.flags | 1);
                AppActions.durationText(this.source, this.id, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
