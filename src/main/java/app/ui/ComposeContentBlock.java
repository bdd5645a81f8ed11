package app.ui;

import app.tracking.ScaffoldOptions;

/**
 * The anchor page's status card while the watch runs (InnerPaddingContent hands it to a Card as its column
 * content): SettingsScreens.AnchorStatus of the watch. kind only tells the call sites apart.
 */
public final class ComposeContentBlock implements U1.f_2 {
    public final int kind;
    public final ScaffoldOptions options;

    public ComposeContentBlock(int kind, ScaffoldOptions options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public final Object j(Object columnScope, Object composer, Object changed) {
        G.p_2 c = (G.p_2) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.z()) {
            c.N();
        } else {
            SettingsScreens.AnchorStatus(this.options.state, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
