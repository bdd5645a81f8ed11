package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Line width of the recorded track on the map (Settings.trackWidth); also called TrackWidth. [value] is the stroke width in pixels. */
public enum CacheRefreshAction {
    THIN(4.0f), NORMAL(8.0f), THICK(12.0f);

    public static final EnumEntries<CacheRefreshAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final float value;

    CacheRefreshAction(float value) {
        this.value = value;
    }
}
