package app.ui;

/** The navigation icon of a page's top bar (ComposableBlock kind 4): an icon button with the icon that runs onClick. */
public final class Composable3 implements U1.e_2 {
    public final functions.NoArgFunction onClick;
    public final Object icon;
    public final int kind;

    public Composable3(functions.NoArgFunction onClick, Object icon, int kind) {
        this.onClick = onClick;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        G.p_2 c = (G.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.z()) {
            c.N();
        } else {
            SettingsScreens.IconNavButton(this.onClick, e0.f_2.unwrap(this.icon), c, 0);
        }
        return H1.o_2.a;
    }
}
