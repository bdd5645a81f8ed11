/*
 * Calls MapComposeKt.LocationMap with the stored width, height, style, start and end values and
 * modifier, plus the given composer.
 */
package app.ui;

import kotlin.Unit;
import U1.Function2;

public final class SizedTextContent implements Function2 {
    public final double width;
    public final double height;
    public final int style;
    public final Double startValue;
    public final Double endValue;
    public final S.q_2 modifier;
    public final int flags;

    public SizedTextContent(double width, double height, int style, Double startValue, Double endValue, S.q_2 modifier, int flags) {
        this.width = width;
        this.height = height;
        this.style = style;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        G.p_2 composer1 = (G.p_2) composer;
        ((Integer) intValue).getClass();
        // flags | 1 always sets the lowest bit, so flags 4 becomes 5 before G.d_2.Y. The integer
        // argument is only cast to Integer and otherwise ignored.
        int changed = G.d_2.Y(flags | 1);
        MapComposeKt.LocationMap(width, height, style, startValue, endValue, modifier, composer1, changed);
        return Unit.INSTANCE;
    }
}
