package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Speed unit of the display (Settings.unit); also called SpeedUnit. [factor] converts a speed in m/s
 * (as GPS gives it) into this unit, [symbol] follows the number, [displayName] names the unit in
 * lists. Stored by name(), so renaming a constant loses the stored choice.
 */
public enum ReloadAction {
    KMH("Kilometres per hour", "km/h", 3.6f),
    KN("Knots", "kn", 1.943844f),
    MPH("Miles per hour", "mph", 2.236936f),
    MS("Metres per second", "m/s", 1.0f);

    public static final EnumEntries<ReloadAction> entries = EnumEntriesKt.enumEntries(values());

    public final String displayName;
    public final String symbol;
    public final float factor;

    ReloadAction(String displayName, String symbol, float factor) {
        this.displayName = displayName;
        this.symbol = symbol;
        this.factor = factor;
    }
}
