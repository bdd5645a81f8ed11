/*
 * Draws one text line whose string, formatted with quantity, depends on variant, unless the change
 * flags and composer allow a skip.
 */
package app.ui;

import kotlin.Unit;
import U1.Function2;

public final class CountLabel implements Function2 {
    public final int variant;
    public final int quantity;

    public CountLabel(int variant, int quantity) {
        this.variant = variant;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        G.p_2 composer = (G.p_2) param1;
        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.z() is
        // true; then only composer.N() runs, for example flags 6 (binary 110) with z() true.
        if ((((Number) param2).intValue() & 0b11) != 0b10 || !composer.z()) {

            int quantityValue = this.quantity;
            String label;

            // variant 1 picks one id for L0.a.N and any other value the other; each T call with
            // its own key is matched by q(false) before the text is drawn.
            if (this.variant == 1) {
                composer.T(523106302);
                label = L0.a.N(2131427752, new Object[]{quantityValue}, composer);
                composer.q(false);
            } else {
                composer.T(523108823);
                label = L0.a.N(2131427472, new Object[]{quantityValue}, composer);
                composer.q(false);
            }

            D.W3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
