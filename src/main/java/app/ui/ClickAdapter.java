package app.ui;

/**
 * A click action as a one-value callback (kind 1: BatteryCard's switch, whose onCheckedChange runs the card's
 * onClick; the new checked value is not needed, the action toggles).
 */
public final class ClickAdapter implements U1.c_2 {
    public final U1.a onClick;
    public final int kind;

    public ClickAdapter(U1.a onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object o(Object value) {
        this.onClick.c();
        return H1.o_2.a;
    }
}
