package app.route;

/**
 * The screens' one-argument callbacks that SettingsContent builds as PairAction(first, mode,
 * second): the same lambda as TaskDispatcher, whose modes 4 (view model, context: the selected
 * trips' ids), 5 (view model, trip: a new trip name) and 6 (permission gate, view model: a battery
 * address) these are.
 */
public final class PairAction extends TaskDispatcher {
    public PairAction(Object first, int mode, Object second) {
        super(first, mode, second);
    }
}
