package app.ui;

/**
 * The map screen's (target, name) callback (SettingsContent: ViewModelListener(2, viewModel)): the
 * same lambda as MultiArgLambda, whose kind 2 records a route to the target under the name
 * (RouteRecorder in the view model's scope).
 */
public final class ViewModelListener extends MultiArgLambda {
    public ViewModelListener(int kind, Object target) {
        super(kind, target);
    }
}
