package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.settings.ReloadAction;

/**
 * Facade of the screens' shared helpers (the app's Kotlin file class under the name its Java callers use).
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    // The texts of a track point's info bubble (MapScreenKt.buildInfoText).

    /** The local time of day of an epoch-millisecond timestamp, "HH:mm:ss". */
    public static String formatTimestamp(long epochMs) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(epochMs));
    }

    /**
     * A speed in m/s in the display unit, with the given number of decimals (0: rounded to a whole number), in the
     * device locale, as MainViewModel.formatWithUnit does for the settings' unit.
     */
    public static String formatSpeed(float speedMs, ReloadAction unit, int decimals) {
        float converted = speedMs * unit.factor;
        if (decimals <= 0) {
            return String.valueOf(Math.round(converted));
        }
        return String.format(Locale.getDefault(), "%." + decimals + "f", converted);
    }

    // Settings pages: the tracks page under the name its restart lambda (app.ui.SettingsContent
    // kind 1) calls.

    /** SettingsScreens.DisplaySettingsScreen: track colour, width, arrows, auto-pause and its thresholds, back. */
    public static void SettingsScreen(app.settings.Settings settings, U1.c_2 onTrackColor, U1.c_2 onTrackWidth, U1.c_2 onTrackArrows,
            U1.c_2 onAutoPause, U1.c_2 onAutoPauseAmps, U1.c_2 onAutoPauseSpeed, U1.a onBack, G.p_2 composer, int changed) {
        SettingsScreens.DisplaySettingsScreen(settings, onTrackColor, onTrackWidth, onTrackArrows, onAutoPause, onAutoPauseAmps,
                onAutoPauseSpeed, onBack, composer, 0);
    }

    // The route page under the name its restart lambda (app.ui.SettingsContent) calls.

    /** SettingsScreens.RouteDetailScreen: follow, recompute, rename, delete, back, show on the map. */
    public static void RouteDetails(app.route.SavedRoute route, app.settings.Settings settings, U1.a onFollow, U1.c_2 onRecompute,
            U1.c_2 onRename, U1.a onDelete, U1.a onBack, U1.a onShowMap, G.p_2 composer, int changed) {
        SettingsScreens.RouteDetailScreen(route, settings, onFollow, onRecompute, onRename, onDelete, onBack, onShowMap, composer, 0);
    }

    // Speed dashboard.

    /** The MAP tile's frame (TileFrameContent): the start of the grip's drag, its steps and its end; the size step shown. */
    public static void TileFrameBody(androidx.compose.foundation.layout.a scope, Integer size, U1.c_2 onStart, U1.c_2 onDrag, U1.a onEnd,
            G.p_2 composer, int changed) {
        SettingsScreens.TileFrameBody(scope, size, onStart, onDrag, onEnd, composer, 0);
    }
}
