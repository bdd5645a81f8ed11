package app.devices.actions;

/**
 * The pages' view-model callbacks of SettingsContent (kinds 0-14) under their R8 name: the bound MainViewModel
 * method reference of the same index, SettingsSetterReference2 (9 deleteTrips, 10 deleteRoutes, 12
 * setMapOrientation, 13 setCraft, 14 setBankMode …); o(value) hands the value to it.
 */
public final class IndexedAction implements U1.c_2 {
    public final int kind;
    public final SettingsSetterReference2 reference;

    public IndexedAction(int kind, Object viewModel) {
        this.kind = kind;
        this.reference = new SettingsSetterReference2(kind, viewModel);
    }

    @Override
    public final Object o(Object value) {
        return this.reference.o(value);
    }
}
