/*
 * Closes a selection panel: it hands the current selection set to one of two callbacks, then
 * empties the selection and sets the visibility state to false.
 */
package app.ui;

import java.util.Set;

public final class ClearSelectionAction implements U1.Function0 {
    public final int mode;
    public final U1.Function1 onSelected;
    public final U1.Function1 onCleared;
    public final G.b0_2 selection;
    public final G.b0_2 visible;

    public ClearSelectionAction(int mode, U1.Function1 onSelected, U1.Function1 onCleared, G.b0_2 selection, G.b0_2 visible) {
        this.mode = mode;
        this.onSelected = onSelected;
        this.onCleared = onCleared;
        this.selection = selection;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        Set selectionToApply;
        U1.Function1 action;
        // Mode 1 goes to onSelected and every other mode goes to onCleared, both with the same
        // set.
        if (mode == 1) {
            selectionToApply = (Set) this.selection.getValue();
            action = this.onSelected;
        } else {
            selectionToApply = (Set) this.selection.getValue();
            action = this.onCleared;
        }
        // The callback runs before the reset, so it receives the selection as it was; swapping the
        // order would pass it the empty set.
        action.invoke(selectionToApply);
        this.selection.setValue(I1.EmptySet.INSTANCE);
        this.visible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
