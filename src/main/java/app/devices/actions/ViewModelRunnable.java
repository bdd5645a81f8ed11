package app.devices.actions;

import app.ui.MainViewModel;

/**
 * The dashboard settings' reset button (SettingsContent: ViewModelRunnable(viewModel, 0)): the same
 * lambda as ScanStarter, whose index 0 launches DefaultsResetter in the view model's scope.
 */
public final class ViewModelRunnable extends ScanStarter {
    public ViewModelRunnable(MainViewModel viewModel, int index) {
        super(viewModel, index);
    }
}
