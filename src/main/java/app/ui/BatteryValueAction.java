package app.ui;

import app.settings.SavedBattery;

/**
 * A value chosen for one battery (ItemListScreen): SettingChangeHandler under the name the battery page builds,
 * the page's two-argument callback with the battery's address first; kind 0 the row's active switch (Boolean),
 * kind 1 the details' protocol (BmsType).
 */
public final class BatteryValueAction implements U1.Function1 {
    public final SettingChangeHandler handler;

    public BatteryValueAction(U1.e_2 callback, SavedBattery battery, int kind) {
        this.handler = new SettingChangeHandler(callback, battery, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return handler.o(value);
    }
}
