/*
 * Two collectors that write incoming values into TripTracker's static fields. Type 0 takes
 * BatteryData samples and updates current, power, soc and the accumulated trip energy and charge.
 * Type 1 takes Settings and updates the pause thresholds and the map data base address.
 * SETTINGS_COLLECTOR uses type 1 and BATTERY_COLLECTOR uses type 0.
 */
package app.ui;

import android.os.SystemClock;
import app.battery.BatteryData;
import app.route.AppConfig;
import app.settings.Settings;
import app.trip.TripTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedUpdater implements i2.h_2 {
    public static final SpeedUpdater SETTINGS_COLLECTOR = new SpeedUpdater(1);
    public static final SpeedUpdater BATTERY_COLLECTOR = new SpeedUpdater(0);
    public final int type;

    public SpeedUpdater(int i) {
        this.type = i;
    }

    @Override
    public final Object l(Object obj, L1.d_2 continuation) {
        String url;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                BatteryData batteryData = (BatteryData) obj;
                // Null samples are ignored entirely.
                if (batteryData != null) {
                    i2.U_2 state = TripTracker._tripStats;
                    float current = batteryData.currentA;
                    float power = batteryData.voltage * current;
                    // batterySoc is updated even while tracking is disabled; every other field
                    // waits for _enabledState.
                    TripTracker.batterySoc = batteryData.soc;
                    if ((Boolean) TripTracker._enabledState.getValue()) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        TripTracker.batteryCurrent = current;
                        TripTracker._accelMs2 = Math.abs(current);
                        TripTracker.absPower = Math.abs(power);
                        TripTracker._sampleTime = elapsedRealtime;
                        TripTracker.updateRecording(elapsedRealtime);
                        // Totals grow only while _moving is set. When not moving, _idleTime is set
                        // to 0, so the first moving sample after a stop only records its time and
                        // the stationary gap is never added.
                        if (TripTracker._moving) {
                            long last = TripTracker._idleTime;
                            if (last != 0L) {
                                // milliseconds since the last sample, in hours
                                float hours = (elapsedRealtime - last) / 3.6E06F;
                                float energy = TripTracker._tripEnergy;
                                // Example: 2000 ms since the last sample gives 2000 / 3.6e6, about
                                // 0.000556 hours. At 48 V and -10 A the absolute power is 480,
                                // which adds about 0.267 to _tripEnergy, and the absolute current
                                // adds about 0.00556 to _tripCharge.
                                TripTracker._tripEnergy = Math.abs(power) * hours + energy;
                                float charge = TripTracker._tripCharge;
                                TripTracker._tripCharge = Math.abs(current) * hours + charge;
                            }
                            TripTracker._idleTime = elapsedRealtime;
                        } else {
                            TripTracker._idleTime = 0L;
                        }
                        TripTracker.publishStats();
                    }
                }
                return unit;
            default:
                Settings settings = (Settings) obj;
                i2.U_2 trackerState = TripTracker._tripStats;
                // With auto-pause off, the start threshold is 0.
                TripTracker.startThreshold = settings.autoPauseOn ? settings.autoPauseAmps : 0.0f;
                TripTracker.stopThreshold = settings.autoPauseSpeedMs;
                String str = settings.mapServer;
                Intrinsics.checkNotNullParameter(str, "value");
                url = d2.k_2.X0(str).toString();
                // An empty result from X0 falls back to the built-in address. Otherwise "/" is
                // appended whenever u0 returns false for "/".
                if (url.length() == 0) {
                    url = "https://boatspeedy.example/mapdata/";
                } else if (!d2.r_2.u0(url, "/", false)) {
                    url = url.concat("/");
                }
                // Written on every settings emission, replacing any earlier address.
                AppConfig.mapDataUrl = url;
                return unit;
        }
    }
}
