package app.ui;

import app.settings.SavedBattery;

/**
 * A battery row's remove button (ItemListScreen): MultiStepAction kind 0 under the name the battery page builds:
 * the selection is cleared when it is this battery, then the page's callback gets the battery's address.
 */
public final class BatteryEditAction implements U1.Function0 {
    public final MultiStepAction action;

    public BatteryEditAction(SavedBattery battery, U1.c_2 callback, G.b0_2 selected, int kind) {
        this.action = new MultiStepAction(callback, selected, battery, kind);
    }

    @Override
    public final Object invoke() {
        return action.c();
    }
}
