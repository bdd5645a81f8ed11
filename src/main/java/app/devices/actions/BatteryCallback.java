package app.devices.actions;

import app.ui.MainViewModel;

/**
 * The home screen's tile callbacks (SettingsContent: BatteryCallback(viewModel, 0 or 1)) under their
 * R8 name: the same lambda as ItemToggleHandler (never built under its own name), which hides (0) or
 * shows (any other index) the dashboard tile it receives through MainViewModel.onTileClicked.
 */
public final class BatteryCallback implements U1.c_2 {
    public final ItemToggleHandler handler;

    public BatteryCallback(MainViewModel viewModel, int index) {
        this.handler = new ItemToggleHandler(viewModel, index);
    }

    @Override
    public final Object o(Object tile) {
        return this.handler.o(tile);
    }
}
