package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A value that the trip notification can show (Settings.notifFields). The settings page labels them
 * by ordinal: speed, distance, elapsed time, charge used, energy, SoC, range, time left. Stored as
 * names joined with commas.
 */
public enum SettingsMetric {
    SPEED, DISTANCE, ELAPSED, CHARGE_AH, ENERGY_WH, SOC, RANGE, TIME_LEFT;

    public static final EnumEntries<SettingsMetric> entries = EnumEntriesKt.enumEntries(values());
}
