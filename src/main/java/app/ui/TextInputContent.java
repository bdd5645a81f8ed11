package app.ui;

/**
 * The drawer sheet's content (ColumnScope) under the name ButtonBarContent uses: DrawerContent with the same
 * variant, current-screen state and select callback, which builds it.
 */
public final class TextInputContent implements U1.f_2 {
    private final DrawerContent body;

    public TextInputContent(int variant, G.b0_2 state, U1.Function1 onSelect) {
        this.body = new DrawerContent(variant, state, functions.OneArgFunction.of(onSelect));
    }

    @Override
    public Object j(Object scope, Object composer, Object changed) {
        return this.body.invoke(scope, composer, changed);
    }
}
