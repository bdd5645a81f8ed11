package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Smoothing window of the range estimate (Settings.rangeSmoothing); also called RangeSmoothing. S30 = 30 seconds. */
public enum ChargingMode {
    S10, S30, S60, S120;

    public static final EnumEntries<ChargingMode> entries = EnumEntriesKt.enumEntries(values());
}
