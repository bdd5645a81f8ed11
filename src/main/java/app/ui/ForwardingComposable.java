/*
 * Replays an info card for the stored GpsState. Mode 0 calls AppActions.infoCard, any other mode
 * calls AppActions.infoCardCompact, and both use flags ORed with 1 and run through G.d_2.Y.
 */
package app.ui;

import location.GpsState;

public final class ForwardingComposable implements U1.e_2 {
    public final GpsState info;
    public final int flags;
    public final int mode;

    public ForwardingComposable(GpsState info, int flags, int variant) {
        // The variant parameter is stored as mode, and only 0 selects infoCard.
        mode = variant;
        this.info = info;
        this.flags = flags;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        int mode = this.mode;
        G.p_2 $composer = (G.p_2) p1;
        switch (mode) {
            case 0: {
                ((Number) p2).intValue();
                int $changed = G.d_2.Y(this.flags | 1);
                AppActions.infoCard(this.info, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Number) p2).intValue();
                int $changed = G.d_2.Y(this.flags | 1);
                AppActions.infoCardCompact(this.info, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
