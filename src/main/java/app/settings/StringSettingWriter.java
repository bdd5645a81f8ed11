package app.settings;

import app.prefs.PreferenceReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Schreibt eine String-Einstellung; [which] wählt den Schlüssel. */
public final class StringSettingWriter implements Function1<PreferenceReader, Unit> {
    public final int which;
    public final String v;
    public StringSettingWriter(String v, int which) { this.which = which; this.v = v; }
    @Override public Unit invoke(PreferenceReader p) {
        // The string is written as given, with no trimming or check. Any which other than 0 or 1
        // writes DASHBOARD_ORDER.
        switch (which) {
            case 0:
                p.put(SettingsKeys.DASHBOARD_BATTERY, v);
                return Unit.INSTANCE;
            case 1:
                p.put(SettingsKeys.MAP_SERVER, v);
                return Unit.INSTANCE;
            default:
                p.put(SettingsKeys.DASHBOARD_ORDER, v);
                return Unit.INSTANCE;
        }
    }
}
