/*
 * Forwards a two-argument call to one of two AppActions screens, chosen by which constructor built
 * the object: the Settings-first constructor sets kind 0 and routes to settingsScreen, and the
 * Config-first one sets kind 1 and routes to bookmarkDetail. The fields are shared by both uses,
 * so target, callback and extra hold different types depending on kind, and the casts in k rely on
 * that pairing.
 */
package app.ui;

import app.settings.Settings;
import app.trip.Config;

public final class DelegatingComposable implements U1.e_2 {
    public final int kind;
    public final Object target;
    public final Settings settings;
    public final U1.a onAction;
    public final kotlin.Function callback;
    public final U1.c_2 onValueChange;
    public final Object extra;
    /**
     * Passed on with its lowest bit set through G.d_2.Y(changedFlags | 0x1); for example 6 becomes
     * 7 and 7 stays 7.
     */
    public final int changedFlags;

    public DelegatingComposable(final Config target, final Settings settings, final U1.a onAction, final U1.a callback, final U1.c_2 onValueChange, final U1.a extra, final int changedFlags) {
        kind = 1;
        this.target = target;
        this.settings = settings;
        this.onAction = onAction;
        this.callback = callback;
        this.onValueChange = onValueChange;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public DelegatingComposable(final Settings settings, final U1.c_2 onValueChange, final U1.c_2 target, final F1.a extra, final U1.c_2 callback, final U1.a onAction, final int changedFlags) {
        kind = 0;
        this.settings = settings;
        this.onValueChange = onValueChange;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(final Object object, final Object object2) {
        // Any kind other than 0 goes to the bookmark-detail branch.
        switch (this.kind) {
            case 0:
                final G.p_2 composer = (G.p_2) object;
                ((Integer) object2).intValue();
                AppActions.settingsScreen(this.settings, this.onValueChange, (U1.c_2) this.target, (F1.a) this.extra, (U1.c_2) this.callback, this.onAction, composer, G.d_2.Y(this.changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
            default:
                final G.p_2 composer2 = (G.p_2) object;
                ((Integer) object2).intValue();
                final U1.c_2 valueChange = onValueChange;
                AppActions.bookmarkDetail((Config) target, settings, onAction, (U1.a) callback, valueChange, (U1.a) extra, composer2, G.d_2.Y(changedFlags | 0x1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
