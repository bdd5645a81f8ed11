/*
 * Captures all fourteen arguments of AppActions.detailCard so the call can be repeated later
 * against whichever composer k receives. k discards the value of its second argument and forces
 * bit 0 of the stored changed flags on. It then runs both flag ints through G.d_2.Y and forwards
 * everything else unchanged.
 */
package app.ui;

import app.settings.Settings;

public final class DetailCardContent implements U1.e_2 {
    public final Settings theme;
    public final U1.c_2 title;
    public final U1.c_2 subtitle;
    public final U1.c_2 icon;
    public final U1.c_2 trailing;
    public final U1.c_2 header;
    public final U1.c_2 body;
    public final U1.c_2 footer;
    public final U1.c_2 action;
    public final U1.c_2 extra;
    public final U1.a onTap;
    public final U1.a onLongTap;
    public final int changed;
    public final int flags;

    public DetailCardContent(Settings settings, U1.c_2 title, U1.c_2 subtitle, U1.c_2 icon, U1.c_2 trailing, U1.c_2 header, U1.c_2 body, U1.c_2 footer, U1.c_2 action, U1.c_2 extra, U1.a onTap, U1.a onLongTap, int changed, int flags) {
        this.theme = settings;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.action = action;
        this.extra = extra;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changed gets bit 0 set before G.d_2.Y; for example changed 4 becomes 5, while flags
        // goes in as stored.
        int iUpdateChangedFlags = G.d_2.Y(this.changed | 1);
        int iUpdateChangedFlags2 = G.d_2.Y(this.flags);
        G.p_2 composer = (G.p_2) obj;
        AppActions.detailCard(this.theme, this.title, this.subtitle, this.icon, this.trailing, this.header, this.body, this.footer, this.action, this.extra, this.onTap, this.onLongTap, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
