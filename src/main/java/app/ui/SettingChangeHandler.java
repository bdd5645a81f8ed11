/*
 * Forwards a setting change for one saved battery to a two-argument callback, passing the
 * battery's address first and the new value second. Kind 0 expects a Boolean and any other kind a
 * BmsType.
 */
package app.ui;

import app.battery.BmsType;
import app.settings.SavedBattery;
import kotlin.jvm.internal.Intrinsics;

public final class SettingChangeHandler implements U1.c_2 {
    public final int kind;
    public final U1.e_2 callback;
    public final SavedBattery item;

    public SettingChangeHandler(U1.e_2 callback, SavedBattery item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object o(Object value) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                // Unboxing makes a null value fail here, before the callback is reached.
                bool.booleanValue();
                this.callback.k(this.item.address, bool);
                return kotlin.Unit.INSTANCE;
            default:
                BmsType bms = (BmsType) value;
                Intrinsics.checkNotNullParameter(bms, "it");
                this.callback.k(this.item.address, bms);
                return kotlin.Unit.INSTANCE;
        }
    }
}
