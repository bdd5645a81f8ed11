package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Colour of the recorded track on the map (Settings.trackColor); also called TrackColor. [value] is the ARGB colour. */
public enum SettingsColor {
    BLUE(0xFF1E88E5), RED(0xFFE53935), GREEN(0xFF43A047), ORANGE(0xFFFB8C00), PURPLE(0xFF8E24AA), BLACK(0xFF000000);

    public static final EnumEntries<SettingsColor> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    SettingsColor(int value) {
        this.value = value;
    }
}
