package app.route;

/**
 * The screens' one-argument callbacks that SettingsContent builds as PairAction(first, mode, second),
 * under their R8 name: the same lambda as TaskDispatcher, whose modes 4 (view model, context: the
 * selected trips' ids), 5 (view model, trip: a new trip name) and 6 (permission gate, view model: a
 * battery address) these are.
 */
public final class PairAction implements U1.c_2 {
    public final TaskDispatcher action;

    public PairAction(Object first, int mode, Object second) {
        this.action = new TaskDispatcher(first, mode, second);
    }

    @Override
    public final Object o(Object value) {
        return this.action.o(value);
    }
}
