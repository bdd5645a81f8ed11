package app.devices.actions;

import app.ui.MainViewModel;

/** The dashboard page's reset (SettingsContent): ScanStarter kind 0 under this name, the defaults written again. */
public final class ViewModelRunnable implements U1.a {
    public final ScanStarter action;

    public ViewModelRunnable(MainViewModel viewModel, int kind) {
        this.action = new ScanStarter(viewModel, kind);
    }

    @Override
    public final Object c() {
        return action.c();
    }
}
