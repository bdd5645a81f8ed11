/*
 * Holds every argument of an AppActions.MainScreen call and replays it when k receives a composer.
 * The constructor order, not the field names, decides where each value lands in that call. The
 * second argument to k must be a non-null Integer, but its value is not used.
 */
package app.ui;

import java.util.List;

import app.battery.BatteryData;
import app.battery.ChargeState;
import app.battery.RangeEstimate;
import location.GpsState;
import app.settings.Settings;
import app.trip.TripStats;

public final class ScreenContentUpdater implements U1.e_2 {
    public final boolean clickable;
    public final boolean visible;
    public final BatteryData onClick;
    public final RangeEstimate onLongClick;
    public final ChargeState onDismiss;
    public final Settings style;
    public final List entries;
    public final String subtitle;
    public final List actions;
    public final U1.c_2 onAction;
    public final U1.c_2 onSelect;
    public final U1.a leadingIcon;
    public final U1.a trailingIcon;
    public final U1.a startIcon;
    public final U1.a endIcon;
    public final U1.c_2 onRefresh;
    /**
     * Three separate flag words, each passed through G.d_2.Y in k, with only the first one changed
     * before the call.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final String title;
    public final U1.c_2 onSettings;
    public final U1.c_2 onHelp;
    public final U1.c_2 onClose;
    public final GpsState source;
    public final boolean loading;
    public final TripStats dataState;
    /**
     * Declared as Object, though the constructor takes a List; k casts it back, so it must stay a
     * List or null.
     */
    public final Object extra;

    public ScreenContentUpdater(String title, GpsState source, Settings style, boolean loading,
            TripStats dataState, boolean visible, boolean clickable, BatteryData onClick,
            RangeEstimate onLongClick, ChargeState onDismiss, List entries,
            List extra, String subtitle, List actions, U1.c_2 onAction,
            U1.c_2 onSelect, U1.a leadingIcon, U1.a trailingIcon,
            U1.a startIcon, U1.a endIcon, U1.c_2 onRefresh,
            U1.c_2 onSettings, U1.c_2 onHelp,
            U1.c_2 onClose, int flagsA, int flagsB, int flagsC) {
        this.title = title;
        this.source = source;
        this.style = style;
        this.loading = loading;
        this.dataState = dataState;
        this.visible = visible;
        this.clickable = clickable;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.entries = entries;
        this.extra = extra;
        this.subtitle = subtitle;
        this.actions = actions;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.onRefresh = onRefresh;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only flagsA gets bit 0 set (4 becomes 5), while flagsB and flagsC go to G.d_2.Y
        // unchanged. The other values follow constructor order, with extra right after entries.
        AppActions.MainScreen(this.title, this.source, this.style, this.loading, this.dataState,
            this.visible, this.clickable, this.onClick, this.onLongClick, this.onDismiss,
            this.entries, (List) this.extra, this.subtitle, this.actions,
            this.onAction, this.onSelect, this.leadingIcon, this.trailingIcon, this.startIcon,
            this.endIcon, this.onRefresh, this.onSettings, this.onHelp, this.onClose,
            (G.p_2) obj, G.d_2.Y(this.flagsA | 1), G.d_2.Y(this.flagsB), G.d_2.Y(this.flagsC));
        return kotlin.Unit.INSTANCE;
    }
}
