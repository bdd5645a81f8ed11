/*
 * Calls one of two composables with the stored text, action and changed bits, chosen by kind: kind
 * 0 calls AppActions.ActionText and every other kind calls K1.b_2.a. firstParam is cast to the
 * composer passed to them.
 */
package app.ui;

public final class TextBlockContent implements U1.e_2 {
    public final int kind;
    public final String text;
    public final U1.a action;
    public final int changedBits;

    public TextBlockContent(String str, U1.a action, int changedBits, int kind) {
        this.kind = kind;
        this.text = str;
        this.action = action;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object firstParam, Object secondParam) {
        int kind = this.kind;
        G.p_2 startRestartGroup = (G.p_2) firstParam;
        switch (kind) {
            case 0: {
                // Bit 0 is set before the value goes to G.d_2.Y: changedBits 6 becomes 7, and 7
                // stays 7.
                int $changed = G.d_2.Y(this.changedBits | 1);
                AppActions.ActionText(this.text, this.action, startRestartGroup, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int $changed2 = G.d_2.Y(this.changedBits | 1);
                K1.b_2.a(this.text, this.action, startRestartGroup, $changed2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
