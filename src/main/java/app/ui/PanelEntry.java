package app.ui;

/**
 * An app-bar action that starts a captured activity launcher (CardContentLambda kind 6): kind 0 opens the GPX file
 * picker, any other kind asks for the location permissions; the same requests as RequestAction.
 */
public final class PanelEntry implements functions.NoArgFunction {
    public final activity.ActionTarget target;
    public final int kind;

    public PanelEntry(activity.ActionTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RequestAction((c.h_2) this.target, this.kind).c();
    }
}
