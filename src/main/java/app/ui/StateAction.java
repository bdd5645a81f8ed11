package app.ui;

/**
 * A dialog button's click (ContentSlot kind 2): runs the action, then closes the dialog by setting its
 * shown-state to false.
 */
public final class StateAction implements U1.a {
    public final U1.a action;
    public final G.b0_2 state;
    public final int kind;

    public StateAction(U1.a action, G.b0_2 state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.action.c();
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
