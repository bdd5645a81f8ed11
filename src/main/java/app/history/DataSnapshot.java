package app.history;

/**
 * The history page's data (SettingsScreens.HistoryScreen). Only the type is here, so that the main screen's
 * state reader (ScreenContent.readSnapshot, snapshots.SnapshotData) joins it.
 */
public class DataSnapshot {
}
