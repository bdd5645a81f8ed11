/*
 * Deferred call to SettingsKt.MainScaffold. The constructor captures nine callbacks, an enabled
 * flag and changedFlags, and invoke passes them on in the same order with the given composer.
 */
package app.ui;

import G.ComposerImpl;
import U1.Function0;
import U1.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function0 header;
    public final Function0 title;
    public final Function0 subtitle;
    public final Function0 icon;
    public final Function0 trailing;
    public final Function0 action;
    public final Function0 footer;
    public final Function0 extra;
    public final boolean enabled;
    public final Function0 content;
    /**
     * Stored as given; invoke ORs 1 into a copy on each call, so repeated calls pass the same
     * value.
     */
    public final int changedFlags;

    public ScaffoldContent(Function0 header, Function0 title, Function0 subtitle, Function0 icon, Function0 trailing, Function0 action, Function0 footer, Function0 extra, boolean enabled, Function0 content, int changedFlags) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.action = action;
        this.footer = footer;
        this.extra = extra;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The lowest bit is forced on before G.d_2.Y, so captured flags 6 become 7 while 7 stays
        // 7.
        SettingsKt.MainScaffold(this.header, this.title, this.subtitle, this.icon, this.trailing, this.action, this.footer, this.extra, this.enabled, this.content, (ComposerImpl) composer, G.d_2.Y(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
