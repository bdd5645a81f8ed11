package app.ui;

/**
 * ActionRunnable2 kind 14 under the name TaskDispatcher uses (its arguments in the other order): opens the battery
 * of the given address (MainViewModel.navigateToAddress).
 */
public final class ViewModelAction implements U1.a {
    public final Object viewModel;
    public final int kind;
    public final Object value;

    public ViewModelAction(MainViewModel viewModel, int kind, String value) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c() {
        return new ActionRunnable2(this.value, this.kind, this.viewModel).c();
    }
}
