/*
 * Builds the diagnostics title once as a shared composable lambda that shows a string resource as
 * text.
 */
package app.ui;

/** The diagnostics page's top bar title (MapScreenContent kind 2): "Diagnostics". */
public final class DialogContent implements U1.e_2 {
    public static final O.a title = new O.a(-1409734227, new DialogContent(), false);

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        G.p_2 composer = (G.p_2) composerObj;
        // Only when the changed flags' low two bits equal 2 and composer.z() holds is the text
        // skipped.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            D.W3.b(L0.a.M(2131427483, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
