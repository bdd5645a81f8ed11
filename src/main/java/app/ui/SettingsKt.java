package app.ui;

/**
 * Top-level helpers of app.ui under the name SettingsKt.
 */
public final class SettingsKt {

    private SettingsKt() {
    }

    // Weather radar and lightning.

    /**
     * The image of one layer of the radar/lightning service ("Blitzdichte" is the lightning
     * density) over window, width x height px, in AppActions.defaultProjection; time null asks
     * for the latest one. Null when it cannot be had.
     */
    public static byte[] renderOverlay(String layer, String time, BoundingWindow window, int width, int height) {
        return AppActions.fetchImage(layer, time, AppActions.defaultProjection, window, width, height);
    }

    // The bearing text of a map marker's info (MessageContent).

    /** A bearing as whole degrees (0..359) and its compass point of eight, e.g. 45 -> "45° NE", -90 -> "270° W". */
    public static String formatBearing(int degrees, androidx.compose.runtime.Composer composer) {
        int deg = ((degrees % 360) + 360) % 360;
        String[] points = L0.a.M(R.string.compass_points, composer).split(",");
        return deg + "° " + points[((deg * 2 + 45) / 90) % 8];
    }
    /** The settings menu under the name its restart lambda (ScaffoldContent) calls: SettingsScreens.SettingsMenuScreen
     * (the eight pages' actions, developer mode, the developer page's action). */
    public static void MainScaffold(U1.Function0 onDashboard, U1.Function0 onNotification, U1.Function0 onAlarms,
            U1.Function0 onAppearance, U1.Function0 onTracks, U1.Function0 onGps, U1.Function0 onNavigation, U1.Function0 onMenu,
            boolean devMode, U1.Function0 onDeveloper, androidx.compose.runtime.Composer composer, int changed) {
        SettingsScreens.SettingsMenuScreen(onDashboard, onNotification, onAlarms, onAppearance, onTracks, onGps, onNavigation,
                onMenu, devMode, onDeveloper, composer, 0);
    }

    // SettingsContent3's load state (LoadStates.kt).

    /** The load state, its reset (ScopedStateAction) and the action on a loaded value (ClientFactory). */
    public static void LoadStateScreen(PlaceholderMarker state, U1.Function0 onReset, U1.Function1 onOpen,
            androidx.compose.runtime.Composer composer, int changed) {
        LoadStatesKt.LoadStateScreen(state, onReset, onOpen, composer, 0);
    }
}
