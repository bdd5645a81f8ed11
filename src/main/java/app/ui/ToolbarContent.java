package app.ui;

/**
 * The navigation icon of the pages' top bars (trip and route details, settings pages, diagnostics …): a back
 * arrow button that runs onClick; kind 14, the trips page's (a drawer page: onClick toggles the drawer), is the menu
 * button. The other kinds only tell the call sites apart.
 */
public final class ToolbarContent implements U1.e_2 {
    public final U1.a onClick;
    public final int kind;

    public ToolbarContent(U1.a onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        G.p_2 c = (G.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.z()) {
            c.N();
        } else if (this.kind == 14) {
            AppActionsPanelsKt.MenuButton(this.onClick, c, 0);
        } else {
            AppActionsPanelsKt.BackButton(this.onClick, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
