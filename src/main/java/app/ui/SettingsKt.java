package app.ui;

/**
 * Top-level helpers of app.ui under the name SettingsKt. Several issues add members here, each in
 * its own block.
 */
public final class SettingsKt {

    private SettingsKt() {
    }

    // ---- Weather radar and lightning (issue 15, J23) ----

    /**
     * The image of one layer of the radar/lightning service ("Blitzdichte" is the lightning
     * density) over window, width x height px, in AppActions.defaultProjection; time null asks
     * for the latest one. Null when it cannot be had.
     */
    public static byte[] renderOverlay(String layer, String time, BoundingWindow window, int width, int height) {
        return AppActions.fetchImage(layer, time, AppActions.defaultProjection, window, width, height);
    }

    // ---- end of issue 15 ----
}
