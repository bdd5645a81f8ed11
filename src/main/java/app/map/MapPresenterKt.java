package app.map;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt members under this name (the app's own map facade of the same name is
 * not written yet; only these members are here).
 */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    /** coerceIn(value, min, max) for Int. */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(value, min, max) for Float. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** start until end: the range start..end-1. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    // The app's root composable (MainActivity's content, SwitchComposable kind 9).
    /** MapPresenter(uri, onUriHandled, viewModel or null): the root, app.map.AppRoot.kt. */
    public static void MapPresenter(android.net.Uri uri, U1.a onUriHandled, app.ui.AppViewModel viewModel, G.p_2 composer, int changed) {
        AppRootKt.AppRoot(uri, onUriHandled, viewModel, composer, 0);
    }

    // Dashboard screens: the location prompt and the settings read of the screen switch.

    /** The location prompt (SettingsScreens.PermissionPrompt): coarseOnly, the menu button's and the request's actions. */
    public static void PermissionPrompt(boolean coarseOnly, U1.a onMenu, U1.a onRequest, G.p_2 composer) {
        app.ui.SettingsScreens.PermissionPrompt(coarseOnly, onMenu, onRequest, composer, 0);
    }

    /** The settings the screen switch draws with: the value of the collected settings state. */
    public static app.settings.Settings currentSettings(G.b0_2 settingsState) {
        return (app.settings.Settings) settingsState.getValue();
    }

    // The location prompt under the name its restart lambda (ComposeInvoker) calls.

    /** PermissionPrompt with the changed flags its restart lambda passes. */
    public static void MapActions(boolean coarseOnly, U1.a onMenu, U1.a onRequest, G.p_2 composer, int changed) {
        PermissionPrompt(coarseOnly, onMenu, onRequest, composer);
    }

    // The root under the name its restart lambda (ComposeInvoker2 variant 6) calls.

    /** MapPresenter with the activity's view model (an AppViewModel) under its MainViewModel type. */
    public static void presentUri(android.net.Uri uri, U1.a onUriHandled, app.ui.MainViewModel viewModel, G.p_2 composer, int changed) {
        MapPresenter(uri, onUriHandled, (app.ui.AppViewModel) viewModel, composer, changed);
    }
}
