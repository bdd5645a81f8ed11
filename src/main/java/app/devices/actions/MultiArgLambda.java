package app.devices.actions;

/**
 * The settings screens' one-argument setter callbacks (SettingsContent: MultiArgLambda(index,
 * viewModel), index 0..29): the same bound references to MainViewModel's setters as
 * SettingsSetterReference, under the name SettingsContent gives them.
 */
public final class MultiArgLambda extends SettingsSetterReference {
    public MultiArgLambda(int index, Object viewModel) {
        super(index, viewModel);
    }
}
