package app.ui;

/**
 * The settings screens' back and close callbacks (SettingsContent: DelegatingAction(onDismiss,
 * kind), kinds 1..7, one per screen): each calls the function it wraps, the screen's onDismiss,
 * and returns Unit. The kind only tells the merged lambdas apart.
 */
public final class DelegatingAction implements U1.a {
    public final U1.a action;
    public final int kind;

    public DelegatingAction(U1.a action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.action.c();
        return H1.o_2.a;
    }
}
