package app.ui;

/**
 * The navigation icon of a page's top bar (ComposableBlock kind 4): ContentSlot kind 2 under another name (the icon
 * button with the icon, described "Back", that runs onClick), which it hands on to.
 */
public final class Composable3 implements U1.e_2 {
    public final ContentSlot sameAs;

    public Composable3(functions.NoArgFunction onClick, Object icon, int kind) {
        this.sameAs = new ContentSlot((U1.a) onClick, icon, kind);
    }

    @Override
    public final Object k(Object composer, Object changed) {
        return sameAs.k(composer, changed);
    }
}
