package app.route;

import app.ui.ActionRunnable2;
import app.ui.MainViewModel;

/**
 * Two-value actions of SettingsContent; kind 6 (the battery page): connect the battery of the address it is given
 * now, through the page's permission gate (the first value, a U1.c_2 that runs the action once Bluetooth may be
 * used): ActionRunnable2 kind 14, MainViewModel.navigateToAddress. Kinds 4 and 5 are the trip pages' (issue 18).
 */
public final class PairAction implements U1.c_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object o(Object value) {
        if (kind == 6) {
            ((U1.c_2) first).o(new ActionRunnable2(value, 14, (MainViewModel) second));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalArgumentException("PairAction " + kind + " is not written");
    }
}
