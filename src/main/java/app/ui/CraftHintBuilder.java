/*
 * Three small coroutine bodies in one class, selected by kind, each combining two inputs into one
 * result. j creates a fresh instance of the same kind, stores its two arguments in first and
 * second, and calls r at once. r casts them back: kind 0 yields an H1.m_2 holding a Boolean and
 * two Settings values, kind 1 returns LayoutHelpers.selectedStats, and kind 2 builds a GpsState.
 * first and second must be set before r runs.
 */
package app.ui;

import app.battery.BatteryData;
import app.battery.BatteryHub;
import app.layout.render.LayoutHelpers;
import app.settings.Settings;
import location.GnssSample;
import location.GpsState;
import location.LocationSample;

public final class CraftHintBuilder extends N1.i_2 implements U1.f_2 {
    public final int kind;
    /**
     * Written by j before r runs. It holds Settings for kinds 0 and 1 and a LocationSample for
     * kind 2.
     */
    public Object first;
    /**
     * Holds BatteryData, BatteryHub or GnssSample for kinds 0, 1 and 2. Only kind 0 checks it for
     * null.
     */
    public Object second;

    public CraftHintBuilder(int arity, L1.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Settings s = (Settings) p1;
                BatteryData bd = (BatteryData) p2;
                L1.d_2 cont = (L1.d_2) p3;
                // Each call gets its own instance, so each result is computed from that call's own
                // first and second. The 3 matches the three arguments j takes.
                CraftHintBuilder impl = new CraftHintBuilder(3, cont, 0);
                impl.first = s;
                impl.second = bd;
                return impl.r(kotlin.Unit.INSTANCE);
            }
            case 1: {
                Settings s = (Settings) p1;
                BatteryHub bh = (BatteryHub) p2;
                L1.d_2 cont = (L1.d_2) p3;
                CraftHintBuilder impl = new CraftHintBuilder(3, cont, 1);
                impl.first = s;
                impl.second = bh;
                return impl.r(kotlin.Unit.INSTANCE);
            }
            default: {
                LocationSample loc = (LocationSample) p1;
                GnssSample sat = (GnssSample) p2;
                L1.d_2 cont = (L1.d_2) p3;
                CraftHintBuilder impl = new CraftHintBuilder(3, cont, 2);
                impl.first = loc;
                impl.second = sat;
                return impl.r(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object r(Object $result) {
        switch (this.kind) {
            case 0: {
                X1.a.C($result);
                Settings settings = (Settings) this.first;
                BatteryData bd = (BatteryData) this.second;
                // ok is true only when lowSocPercent is positive, battery data is present with
                // voltage above zero, and soc lies in 1..r. With r 20 and voltage 3.7, soc 15
                // gives true while soc 25 or soc 0 gives false. With r 0 the result is false for
                // any battery.
                int r = settings.lowSocPercent;
                Boolean ok;
                if (r <= 0 || bd == null || !(bd.voltage > 0.0f) || bd.soc < 1 || bd.soc > r) {
                    ok = Boolean.FALSE;
                } else {
                    ok = Boolean.TRUE;
                }
                return new H1.m_2(ok, settings.socAlarmOn, settings.socSound);
            }
            case 1: {
                X1.a.C($result);
                Settings s = (Settings) this.first;
                BatteryHub bh = (BatteryHub) this.second;
                return LayoutHelpers.selectedStats(s, bh);
            }
            default: {
                X1.a.C($result);
                LocationSample loc = (LocationSample) this.first;
                GnssSample sat = (GnssSample) this.second;
                // The seventh argument is true exactly when speedMs is non-null. fixNanos is boxed
                // into a Long for the last argument.
                return new GpsState(
                    loc.speedMs, loc.accuracyM, loc.latitude, loc.longitude,
                    sat.used, sat.visible, loc.speedMs != null, loc.bearingDeg,
                    loc.altitudeM, sat.cn0DbHz, sat.constellations,
                    Long.valueOf(loc.fixNanos));
            }
        }
    }
}
