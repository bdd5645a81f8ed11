package app.devices.actions;

import app.ui.MainViewModel;

/**
 * The home screen's tile callbacks (SettingsContent: BatteryCallback(viewModel, 0 or 1)): the same
 * lambda as ItemToggleHandler, which hides (0) or shows (any other index) the dashboard tile it
 * receives through MainViewModel.onTileClicked.
 */
public final class BatteryCallback extends ItemToggleHandler {
    public BatteryCallback(MainViewModel viewModel, int index) {
        super(viewModel, index);
    }
}
