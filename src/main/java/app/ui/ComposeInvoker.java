/*
 * Replays one of two composables with the same three arguments: k sends enabled, first and second
 * to ToggleActions when caseId is 0 and to MapActions for any other caseId. In both cases the
 * stored changed value is passed with its lowest bit set.
 */
package app.ui;

import app.map.MapPresenterKt;

public final class ComposeInvoker implements U1.e_2 {
    public final int caseId;
    public final boolean enabled;
    public final U1.a first;
    public final U1.a second;
    public final int changed;

    public ComposeInvoker(boolean enabled, U1.a first, U1.a second, int changed, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int i = this.caseId;
        G.p_2 composer = (G.p_2) composerArg;
        switch (i) {
            case 0:
                ((Integer) changedArg).intValue();
                AppActions.ToggleActions(this.enabled, this.first, this.second, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Every nonzero caseId ends here, not only 1.
            default:
                ((Integer) changedArg).intValue();
                MapPresenterKt.MapActions(this.enabled, this.first, this.second, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
