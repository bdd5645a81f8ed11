package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Colour theme of the app (Settings.theme); also called ThemeMode. [SYSTEM] follows the device. */
public enum SettingsUnit {
    SYSTEM, LIGHT, DARK;

    public static final EnumEntries<SettingsUnit> entries = EnumEntriesKt.enumEntries(values());
}
