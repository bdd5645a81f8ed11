package app.ui;

/**
 * ActionCallbacks (Object, Object, Object, int) under the name the trips screen uses: kind 9 takes the URI picked
 * for import and hands it to MainViewModel.handleUri with the tab state (a route shows on the routes tab) and the
 * context (a failure is shown as a toast).
 */
public final class NavigatorAction implements U1.c_2 {
    public final ActionCallbacks callbacks;

    public NavigatorAction(Object viewModel, Object tabState, Object context, int kind) {
        this.callbacks = new ActionCallbacks(viewModel, tabState, context, kind);
    }

    @Override
    public final Object o(Object value) {
        return this.callbacks.o(value);
    }
}
