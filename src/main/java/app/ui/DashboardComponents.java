package app.ui;

/**
 * The parts of the speed dashboard that DashboardContent.kt calls with the composer in hand. The
 * composables are SettingsScreensTiles.kt's, handed the caller's composer.
 */
public final class DashboardComponents {
    private DashboardComponents() {
    }

    /** Whether the settings (the state's value) show the tile. */
    public static boolean isTileShown(G.b0_2 settings, ActionTarget tile) {
        return AppActionsHomeKt.isTileShown((app.settings.Settings) settings.getValue(), tile);
    }

    /** The line under the speed: the GPS fix and its accuracy, the trip's distance and time. */
    public static void StatsHeader(boolean hasFix, Float accuracy, double distanceM, long elapsedMs, G.p_2 composer, int changed) {
        SettingsScreens.StatsHeader(hasFix, accuracy, distanceM, elapsedMs, composer, 0);
    }

    /** The weather warnings. */
    public static void MessageList(java.util.List messages, G.p_2 composer, int changed) {
        SettingsScreens.MessageList(messages, composer, 0);
    }

    /** The line between the shown and the hidden tiles. */
    public static void TileDivider(Object modifier, G.p_2 composer, int changed) {
        SettingsScreens.TileDivider(S.q_2.unwrap(modifier), composer, 0);
    }

    /** One tile: its content, the MAP tile's frame (overlay) and, while editing, its hide or show button. */
    public static void TileCard(boolean editing, boolean hidden, Object layerModifier, Object pointerModifier, Object onHide, Object onShow,
            O.a overlay, O.a content, G.p_2 composer, int changed) {
        SettingsScreens.TileCard(editing, hidden, S.q_2.unwrap(layerModifier), S.q_2.unwrap(pointerModifier), (U1.a) onHide, (U1.a) onShow,
                overlay, content, composer, 0);
    }

    /** The progress of a held press (0..1) at the pressed point (a packed Offset). */
    public static void DragPreview(long position, float progress, androidx.compose.runtime.Composer composer, int changed) {
        SettingsScreens.DragPreview(position, progress, composer, 0);
    }
}
