package app.ui;

/**
 * The pages' menu buttons (SettingsContent, kinds 1-7, one per page): runs the action it was given, the main
 * screen's drawer toggle (ToggleHandler kind 0). kind only tells the pages apart.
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
        return kotlin.Unit.INSTANCE;
    }
}
