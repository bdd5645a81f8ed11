/*
 * Turns edited field text into a state update and a downstream call, with kind choosing the
 * behavior. Kind 2 keeps digits and dots, stores the clipped text and passes on a float. Kind 0
 * keeps digits only, stores them and passes on an Integer only when it is in range. Kind 1 and
 * every other kind pass the text on unchanged and then set state to FALSE. So state holds a String
 * for kinds 0 and 2 but a Boolean otherwise.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputHandler implements U1.c_2 {
    public final int kind;
    public final U1.c_2 next;
    public final G.b0_2 state;

    public TextInputHandler(int kind, G.b0_2 state, U1.c_2 next) {
        this.kind = kind;
        this.next = next;
        this.state = state;
    }

    /**
     * The two-argument form always selects kind 0, the integer path.
     */
    public TextInputHandler(G.b0_2 state, U1.c_2 next) {
        this(0, state, next);
    }

    @Override
    public final Object o(Object p1) {
        if (this.kind == 2) {
            // Decimal input: comma becomes a dot, at most five characters, value clamped to 0..50.
            Intrinsics.checkNotNullParameter((String) p1, "new");
            String raw = d2.r_2.x0((String) p1, ',', '.');
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                // Everything except digits and dots is dropped; for example, "1a2.5" becomes
                // "12.5".
                if (Character.isDigit(c) || c == '.') sb.append(c);
            }
            String cleaned = sb.toString();
            Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
            String clipped = d2.k_2.W0(5, cleaned);
            // state receives the clipped text before parsing, so the field shows what was kept
            // even when the number passed on differs from it.
            this.state.setValue(clipped);
            Float temp = d2.q_2.t0(clipped);
            // When t0 yields null, 0.0f is what gets clamped and passed on.
            float num = temp != null ? temp.floatValue() : 0.0f;
            this.next.o(K1.b_2.E(num, 0.0f, 50.0f));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter((String) p1, "it");
            // next receives the text before state is set to FALSE.
            this.next.o((String) p1);
            this.state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            // Integer input: at most four digits; only values 5..1000 are passed on.
            Intrinsics.checkNotNullParameter((String) p1, "new");
            StringBuilder sb = new StringBuilder();
            String raw = (String) p1;
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (Character.isDigit(c)) sb.append(c);
            }
            String digits = sb.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
            this.state.setValue(d2.k_2.W0(4, digits));
            // Parsing reads back the value just written to state, so it sees the clipped digits
            // rather than the raw input.
            Number parsed = d2.r_2.A0((String) this.state.getValue());
            if (parsed != null) {
                int n = parsed.intValue();
                // Values out of range still reach state; only next is skipped. For example, 4 or
                // 1200 is shown in the field but not passed on, while 1000 is passed on.
                if (5 <= n && n < 1001) {
                    this.next.o(Integer.valueOf(n));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((String) p1, "it");
        this.next.o((String) p1);
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
