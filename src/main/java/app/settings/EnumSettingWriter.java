/*
 * Writes an AlarmSound preference as its constant name: selector 0 picks the weather sound key, 1
 * the anchor sound key, and any other value the SOC sound key.
 */
package app.settings;

import app.prefs.PreferenceReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Schreibt einen Alarmton als Enum-Namen; [which] wählt den Schlüssel. */
public final class EnumSettingWriter implements Function1<PreferenceReader, Unit> {
    public final int which;
    public final AlarmSound v;
    /**
     * The value comes first and the selector second, the reverse of BoolSettingWriter.
     */
    public EnumSettingWriter(AlarmSound v, int which) { this.which = which; this.v = v; }
    @Override public Unit invoke(PreferenceReader p) {
        switch (which) {
            case 0:
                // name() yields the declared constant name, so renaming an AlarmSound constant
                // changes the text that gets written.
                p.put(SettingsKeys.WEATHER_SOUND, v.name());
                return Unit.INSTANCE;
            case 1:
                p.put(SettingsKeys.ANCHOR_SOUND, v.name());
                return Unit.INSTANCE;
            default:
                p.put(SettingsKeys.SOC_SOUND, v.name());
                return Unit.INSTANCE;
        }
    }
}
