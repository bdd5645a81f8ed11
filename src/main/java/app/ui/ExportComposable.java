/*
 * When k is called with a composer, re-invokes AppActions.exportSection with the stored label
 * resource, title and duration, passing $$changed with bit 0 set through G.d_2.Y.
 */
package app.ui;

public final class ExportComposable implements U1.e_2 {
    public final int $labelRes;
    public final String $title;
    public final long $durationMs;
    public final int $$changed;

    public ExportComposable(final int $labelRes, final int $$changed, final long $durationMs, final String $title) {
        this.$labelRes = $labelRes;
        this.$title = $title;
        this.$durationMs = $durationMs;
        this.$$changed = $$changed;
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final G.p_2 composer = (G.p_2) o;
        AppActions.exportSection(this.$labelRes, this.$title, this.$durationMs, composer, G.d_2.Y(this.$$changed | 0x1));
        return kotlin.Unit.INSTANCE;
    }
}
