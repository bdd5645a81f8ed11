/*
 * A small action whose behaviour is chosen by i: 0 toggles a selected-address state, and any other
 * value stores the saved battery itself in the state.
 */
package app.ui;

import app.settings.SavedBattery;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToggleAction implements U1.Function0 {
    public final int i;
    public final SavedBattery item;
    public final G.b0_2 state;

    public SelectionToggleAction(SavedBattery savedBattery, G.b0_2 mutableState, int i) {
        this.i = i;
        this.item = savedBattery;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.i) {
            case 0:
                G.b0_2 state = this.state;
                String current = (String) state.getValue();
                String address = this.item.address;
                // areEqual handles nulls, so with nothing selected the address becomes selected,
                // and invoking again clears it back to null.
                state.setValue(Intrinsics.areEqual(current, address) ? null : address);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
