/*
 * Forwards its five stored values to AppActions.showLabel together with the composer it receives,
 * so the same call can be replayed later with the same arguments.
 */
package app.ui;

public final class ComposableInvoker implements U1.e_2 {
    public final String label;
    public final long timeoutMillis;
    public final int first;
    public final int second;
    public final int third;

    public ComposableInvoker(String label, long timeoutMillis, int first, int second, int third) {
        this.label = label;
        this.timeoutMillis = timeoutMillis;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        G.p_2 composerImpl = (G.p_2) composer;
        ((Integer) changed).intValue();

        // second is ORed with 1 before it goes to G.d_2.Y, so bit 0 is always set in what Y
        // receives; second 384 arrives as 385.
        int flags = G.d_2.Y(this.second | 1);
        int first = this.first;
        int third = this.third;
        AppActions.showLabel(this.label, this.timeoutMillis, first, composerImpl, flags, third);

        return kotlin.Unit.INSTANCE;
    }
}
