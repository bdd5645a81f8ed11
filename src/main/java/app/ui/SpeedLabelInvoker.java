package app.ui;

/**
 * Holds the arguments of one SpeedLabel call and replays it from k with the given composer. Both
 * switch branches make the identical call, so caseId does not change what runs.
 */
public final class SpeedLabelInvoker implements U1.e_2 {
    public final int caseId;
    public final Double start;
    public final Double end;
    /**
     * start and end are boxed Doubles and may be null, while weight and width are primitives and
     * always carry a value.
     */
    public final double weight;
    public final float width;
    public final int changed;

    public SpeedLabelInvoker(Double start, Double end, double weight, float width, int changed, int caseId) {
        this.caseId = caseId;
        this.start = start;
        this.end = end;
        this.weight = weight;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int i = this.caseId;
        G.p_2 composer = (G.p_2) composerArg;
        switch (i) {
            case 0:
                ((Integer) changedArg).intValue();
                AppActions.SpeedLabel(this.start, this.end, this.weight, this.width, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                AppActions.SpeedLabel(this.start, this.end, this.weight, this.width, composer, G.d_2.Y(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
