package app.devices.actions;

/**
 * The settings screens' other setter callbacks (SettingsContent: IndexedAction(index, viewModel),
 * index 0..14): the same bound references to MainViewModel's setters as SettingsSetterReference2,
 * under the name SettingsContent gives them.
 */
public final class IndexedAction extends SettingsSetterReference2 {
    public IndexedAction(int index, Object viewModel) {
        super(index, viewModel);
    }
}
