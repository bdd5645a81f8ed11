package app.ui;

import app.settings.SavedBattery;

/**
 * A battery row's button (ItemListScreen): the page's callback with the battery's address (kind 0 connect it now,
 * kind 1 make it the dashboard's battery).
 */
public final class BatteryAction implements U1.Function0 {
    public final U1.c_2 callback;
    public final SavedBattery battery;
    public final int kind;

    public BatteryAction(U1.c_2 callback, SavedBattery battery, int kind) {
        this.callback = callback;
        this.battery = battery;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.o(battery.address);
        return kotlin.Unit.INSTANCE;
    }
}
