/*
 * Acts as a two-argument callback that either calls N() on the composer or shows the stored
 * Config's label and start time through AppActions.showLabel. Which of the two happens depends on
 * the changed bits and on the composer's z() result.
 */
package app.ui;

public final class ComposableContentWrapper implements U1.e_2 {
    public final int kind;
    public final app.trip.Config state;

    public ComposableContentWrapper(app.trip.Config state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                G.p_2 composerImpl = (G.p_2) composer;
                // The N() path needs the low two bits of changed to equal 2 and z() to return
                // true. For example, changed 6 gives 6 & 3 = 2, while changed 7 gives 3 and always
                // shows the label.
                if ((((Number) changed).intValue() & 3) == 2 && composerImpl.z()) {
                    composerImpl.N();
                } else {
                    app.trip.Config st = this.state;
                    AppActions.showLabel(st.label, st.startTime, 20, composerImpl, 384, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    app.trip.Config st = this.state;
                    AppActions.showLabel(st.label, st.startTime, 20, composer2, 384, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
