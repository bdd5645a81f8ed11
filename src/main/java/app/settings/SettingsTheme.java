package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Speed smoothing (Settings.smoothing); also called Smoothing. The shown speed is the mean of the
 * last [sampleCount] fresh GPS speeds, so OFF shows each fix as it comes.
 */
public enum SettingsTheme {
    OFF(1), LIGHT(3), STRONG(6);

    public static final EnumEntries<SettingsTheme> entries = EnumEntriesKt.enumEntries(values());

    public final int sampleCount;

    SettingsTheme(int sampleCount) {
        this.sampleCount = sampleCount;
    }
}
