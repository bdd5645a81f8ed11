package app.devices.actions;

/**
 * The settings pages' setter callbacks (SettingsContent, kinds 0-29) under their R8 name: the bound MainViewModel
 * setter reference of the same index, SettingsSetterReference (0 setDevUpdates, 1 setAnchorRadius, 2
 * setDashboardBattery … 29 setAutoPauseOn); o(value) hands the chosen value to it.
 */
public final class MultiArgLambda implements U1.c_2 {
    public final int kind;
    public final SettingsSetterReference setter;

    public MultiArgLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.setter = new SettingsSetterReference(kind, viewModel);
    }

    @Override
    public final Object o(Object value) {
        return this.setter.o(value);
    }
}
