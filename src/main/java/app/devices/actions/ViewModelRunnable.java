package app.devices.actions;

import app.ui.MainViewModel;

/**
 * The dashboard settings' reset button (SettingsContent: ViewModelRunnable(viewModel, 0)) under its
 * R8 name: the same lambda as ScanStarter, whose index 0 (built nowhere else) launches
 * DefaultsResetter in the view model's scope.
 */
public final class ViewModelRunnable implements U1.a {
    public final ScanStarter action;

    public ViewModelRunnable(MainViewModel viewModel, int index) {
        this.action = new ScanStarter(viewModel, index);
    }

    @Override
    public final Object c() {
        return this.action.c();
    }
}
