package app.ui;

/**
 * MultiArgLambda under the name the live map uses: kind 2 saves a navigation target as a named route
 * (RouteRecorder in the view model's scope).
 */
public final class ViewModelListener implements U1.e_2 {
    public final MultiArgLambda lambda;

    public ViewModelListener(int kind, Object viewModel) {
        this.lambda = new MultiArgLambda(kind, viewModel);
    }

    @Override
    public final Object k(Object first, Object second) {
        return this.lambda.k(first, second);
    }
}
