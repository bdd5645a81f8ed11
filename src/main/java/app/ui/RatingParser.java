/*
 * Text-change handler for a numeric field: it passes the input through d2.r_2.x0 with ',' and '.',
 * keeps only digits and dots, limits the text with d2.k_2.W0(5, ...) and stores it in textState.
 * It then parses that text with d2.q_2.t0, divides by scale, clamps to 0..10 and sends the float
 * to onValueChange.
 */
package app.ui;

import app.map.MapPresenterKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingParser implements U1.c_2 {
    public final U1.c_2 onValueChange;
    public final double scale;
    public final G.b0_2 textState;

    public RatingParser(U1.c_2 onValueChange, double scale, G.b0_2 textState) {
        this.onValueChange = onValueChange;
        this.scale = scale;
        this.textState = textState;
    }

    @Override
    public final Object o(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "new");
        String normalized = d2.r_2.x0(str, ',', '.');
        StringBuilder sb = new StringBuilder();
        int length = normalized.length();
        for (int i = 0; i < length; i++) {
            char ch = normalized.charAt(i);
            if (Character.isDigit(ch) || ch == '.') {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        String limited = d2.k_2.W0(5, digits);
        // textState gets the filtered text before parsing, so it is updated whether or not a
        // number comes out.
        this.textState.setValue(limited);
        Float parsed = d2.q_2.t0(limited);
        // A null parse counts as 0; e.g. a parsed 12.5 with scale 2.5 gives 5.0, and a parsed 50
        // with scale 2 gives 25, clamped to 10.
        Float clamped = MapPresenterKt.clamp((float) ((parsed != null ? parsed.floatValue() : 0.0f) / this.scale), 0.0f, 10.0f);
        this.onValueChange.o(clamped);
        return kotlin.Unit.INSTANCE;
    }
}
