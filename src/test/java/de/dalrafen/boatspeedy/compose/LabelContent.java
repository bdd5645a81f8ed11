/*
 * Content lambda that, on each pass it draws, reads tick, takes a label holder from the composer's
 * remembered slot or creates one, publishes it in the static lastLabel and shows its value with
 * app.ui.TextComposable.
 */
package de.dalrafen.boatspeedy.compose;

/** Remembers a label state (T/I/c0/q) and shows it with the first commit's TextComposable through O.f_2.b. */
public final class LabelContent implements U1.e_2 {
    public final G.b0_2 tick;
    public static G.b0_2 lastLabel;

    public LabelContent(G.b0_2 tick) {
        this.tick = tick;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        // The read's result is unused; it ties this pass to tick, so the test can force a new pass
        // and check that the same label holder comes back.
        tick.getValue();
        composer.T(-3001);
        Object remembered = composer.I();
        if (remembered == G.l_2.a) {
            remembered = G.d_2.M("label 0", G.V_2.i);
            composer.c0(remembered);
        }
        composer.q(false);
        lastLabel = (G.b0_2) remembered;
        O.a text = O.f_2.b(-3002, new app.ui.TextComposable((String) lastLabel.getValue(), 0), composer);
        text.k(composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
