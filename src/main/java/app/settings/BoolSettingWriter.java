/*
 * Writes one boolean preference. An instance holds a selector and a value, and when invoked with a
 * PreferenceReader it passes the value to put under the key the selector picks, then returns Unit,
 * so it fits anywhere a Kotlin one-argument function is expected. Both fields are final, so every
 * call on one instance writes the same key with the same value again.
 */
package app.settings;

import app.prefs.PreferenceReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Schreibt eine Boolean-Einstellung; [which] wählt den Schlüssel. */
public final class BoolSettingWriter implements Function1<PreferenceReader, Unit> {
    /**
     * Selectors 0 to 16 each name one key; any other number, negative or 17 and above, falls to
     * the default branch.
     */
    public final int which;
    public final boolean v;
    /**
     * The selector comes first and the value second, as in FloatSettingWriter, while the int, enum
     * and string writers take the value first.
     */
    public BoolSettingWriter(int which, boolean v) { this.which = which; this.v = v; }
    @Override
    public Unit invoke(PreferenceReader p) {
        // Each case returns at once, so exactly one key is written per call.
        switch (which) {
            case 0:
                p.put(SettingsKeys.DEV_MODE, v);
                return Unit.INSTANCE;
            case 1:
                p.put(SettingsKeys.WEATHER_WARN_ENABLED, v);
                return Unit.INSTANCE;
            case 2:
                p.put(SettingsKeys.AUTO_PAUSE_ON, v);
                return Unit.INSTANCE;
            case 3:
                p.put(SettingsKeys.WEATHER_ALARM_ON, v);
                return Unit.INSTANCE;
            case 4:
                p.put(SettingsKeys.ANCHOR_ALARM_ON, v);
                return Unit.INSTANCE;
            case 5:
                p.put(SettingsKeys.BOAT_MARKER, v);
                return Unit.INSTANCE;
            case 6:
                p.put(SettingsKeys.DEV_UPDATES, v);
                return Unit.INSTANCE;
            case 7:
                p.put(SettingsKeys.NOTIF_ENABLED, v);
                return Unit.INSTANCE;
            case 8:
                p.put(SettingsKeys.NOTIF_ALWAYS, v);
                return Unit.INSTANCE;
            case 9:
                p.put(SettingsKeys.SHOW_SAT_DETAILS, v);
                return Unit.INSTANCE;
            case 10:
                p.put(SettingsKeys.SHOW_RANGE_TILE, v);
                return Unit.INSTANCE;
            case 11:
                p.put(SettingsKeys.SEAMARKS, v);
                return Unit.INSTANCE;
            case 12:
                p.put(SettingsKeys.TRACK_ARROWS, v);
                return Unit.INSTANCE;
            case 13:
                p.put(SettingsKeys.KEEP_SCREEN_ON, v);
                return Unit.INSTANCE;
            case 14:
                p.put(SettingsKeys.SHOW_BATTERY_TILE, v);
                return Unit.INSTANCE;
            case 15:
                p.put(SettingsKeys.SOC_ALARM_ON, v);
                return Unit.INSTANCE;
            case 16:
                p.put(SettingsKeys.SHOW_MAP_TILE, v);
                return Unit.INSTANCE;
            // Catches every selector not matched above, e.g. 17 and -1 both write SHOW_TRIP_TILE.
            default:
                p.put(SettingsKeys.SHOW_TRIP_TILE, v);
                return Unit.INSTANCE;
        }
    }
}
