/*
 * Writes one of two float preferences after clamping with coerceIn: selector 0 writes
 * AUTO_PAUSE_AMPS within 0 to 50, and any other selector writes AUTO_PAUSE_SPEED_MS within 0 to
 * 10.
 */
package app.settings;

import app.prefs.PreferenceReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Schreibt eine auf ihren Bereich begrenzte Float-Einstellung; [which] wählt den Schlüssel. */
public final class FloatSettingWriter implements Function1<PreferenceReader, Unit> {
    public final int which;
    public final float v;
    public FloatSettingWriter(int which, float v) { this.which = which; this.v = v; }
    @Override public Unit invoke(PreferenceReader p) {
        switch (which) {
            case 0:
                p.put(SettingsKeys.AUTO_PAUSE_AMPS, RangesKt.coerceIn(v, 0.0F, 50.0F));
                return Unit.INSTANCE;
            default:
                // Out-of-range values are pulled to the nearer bound, e.g. 12.5 is written as 10.0
                // and -1.0 as 0.0.
                p.put(SettingsKeys.AUTO_PAUSE_SPEED_MS, RangesKt.coerceIn(v, 0.0F, 10.0F));
                return Unit.INSTANCE;
        }
    }
}
