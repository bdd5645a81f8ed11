package app.route;

/**
 * TaskDispatcher (first, mode, second) under the name SettingsContent uses: kind 4 (view model, context) merges the
 * trips of the id set it gets, kind 5 (view model, trip) renames the trip to the name it gets, kind 6 (onSelect,
 * view model) hands the battery address it gets on as a ViewModelAction.
 */
public final class PairAction implements U1.c_2 {
    public final TaskDispatcher dispatcher;

    public PairAction(Object first, int kind, Object second) {
        this.dispatcher = new TaskDispatcher(first, kind, second);
    }

    @Override
    public final Object o(Object value) {
        return this.dispatcher.o(value);
    }
}
