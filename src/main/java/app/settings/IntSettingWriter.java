/*
 * Writes one int preference chosen by selector. Selector 0 writes MAP_TILE_SIZE unchanged.
 * Selectors 1 to 3 clamp DECIMALS to 0..2, ANCHOR_RADIUS_M to 5..1000 and CHARGE_TARGET_SOC to
 * 0..100. Any other selector clamps LOW_SOC_PERCENT to 0..50.
 */
package app.settings;

import app.prefs.PreferenceReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Schreibt eine Int-Einstellung, meist auf ihren gültigen Bereich begrenzt; [which] wählt den Schlüssel. */
public final class IntSettingWriter implements Function1<PreferenceReader, Unit> {
    public final int which;
    public final int v;
    /**
     * Both parameters are int with the value first, so arguments passed in the wrong order still
     * compile and write a different key.
     */
    public IntSettingWriter(int v, int which) { this.which = which; this.v = v; }
    @Override public Unit invoke(PreferenceReader p) {
        switch (which) {
            case 0:
                p.put(SettingsKeys.MAP_TILE_SIZE, v);
                return Unit.INSTANCE;
            case 1:
                p.put(SettingsKeys.DECIMALS, RangesKt.coerceIn(v, 0, 2));
                return Unit.INSTANCE;
            case 2:
                // E.g. a radius of 2 is written as 5, and 1500 as 1000.
                p.put(SettingsKeys.ANCHOR_RADIUS_M, RangesKt.coerceIn(v, 5, 1000));
                return Unit.INSTANCE;
            case 3:
                p.put(SettingsKeys.CHARGE_TARGET_SOC, RangesKt.coerceIn(v, 0, 100));
                return Unit.INSTANCE;
            default:
                p.put(SettingsKeys.LOW_SOC_PERCENT, RangesKt.coerceIn(v, 0, 50));
                return Unit.INSTANCE;
        }
    }
}
