package app.ui;

import app.battery.BatteryLive;
import app.settings.SavedBattery;

/**
 * Holds every argument of one BatteryScreen call and replays it. k takes the composer and passes
 * the battery settings, live source, visibility flag and the six handlers in constructor order.
 * The stored changed value goes through G.d_2.Y with its lowest bit set.
 */
public final class ScreenComposer implements U1.e_2 {
    public final SavedBattery settings;
    public final BatteryLive source;
    public final boolean visible;
    public final U1.a onStart;
    public final U1.c_2 onSelect;
    public final U1.a onReset;
    public final U1.a onSave;
    public final U1.a onDelete;
    public final U1.a onClose;
    public final int changed;

    public ScreenComposer(SavedBattery settings, BatteryLive source, boolean visible, U1.a onStart, U1.c_2 onSelect, U1.a onReset, U1.a onSave, U1.a onDelete, U1.a onClose, int changed) {
        this.settings = settings;
        this.source = source;
        this.visible = visible;
        this.onStart = onStart;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Argument order here must follow the BatteryScreen parameter list. Five of the handlers
        // share the type U1.a, so swapping two of them would still compile.
        AppActions.BatteryScreen(this.settings, this.source, this.visible, this.onStart, this.onSelect, this.onReset, this.onSave, this.onDelete, this.onClose, composer, G.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
