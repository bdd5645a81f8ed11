package app.ui;

import app.settings.SavedBattery;

/**
 * A battery row's state changes (ItemListScreen): kind 0 shows the row's details, or hides them when they are
 * shown (the state holds the selected address); kind 1 asks for the rename dialog (the state holds that battery).
 */
public final class BatteryStateAction implements U1.Function0 {
    public final SavedBattery battery;
    public final G.b0_2 state;
    public final int kind;

    public BatteryStateAction(SavedBattery battery, G.b0_2 state, int kind) {
        this.battery = battery;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            state.setValue(battery.address.equals(state.getValue()) ? null : battery.address);
        } else {
            state.setValue(battery);
        }
        return kotlin.Unit.INSTANCE;
    }
}
