/*
 * Composable that shows its text through D.W3.b, unless the int flag's low two bits are 2 and
 * composer.z() is true, in which case composer.N() runs instead.
 */
package app.ui;

public final class TextComposable implements U1.e_2 {
    public final int kind;
    public final String text;

    public TextComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object k(Object first, Object second) {
        // Both branches run identical code, so kind 0 and any other kind show the text the same
        // way.
        switch (this.kind) {
            case 0:
                G.p_2 composer = (G.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer.z()) {
                    // Only the text and composer vary between calls; every other argument is
                    // fixed, with 131070 passed as given.
                    D.W3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.z()) {
                    D.W3.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
