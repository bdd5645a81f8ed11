package app.ui;

import android.os.SystemClock;
import app.battery.BatteryData;
import app.route.AppConfig;
import app.settings.Settings;
import app.trip.TripTracker;

public final class SpeedUpdater implements i2.h_2 {
    /**
     * The type picks the branch in l: 0 handles battery samples, any other value handles settings.
     */
    public static final SpeedUpdater SETTINGS_COLLECTOR = new SpeedUpdater(1);
    public static final SpeedUpdater BATTERY_COLLECTOR = new SpeedUpdater(0);
    public final int type;

    public SpeedUpdater(int i) {
        this.type = i;
    }

    @Override
    public final Object l(Object obj, L1.d_2 continuation) {
        String url;
        kotlin.Unit unit = H1.o_2.a;
        switch (this.type) {
            case 0:
                BatteryData batteryData = (BatteryData) obj;
                // A null sample leaves every tracker field unchanged.
                if (batteryData != null) {
                    i2.U_2 state = TripTracker.stateFlow;
                    float current = batteryData.currentA;
                    float power = batteryData.voltage * current;
                    TripTracker.batterySoc = batteryData.soc;
                    // Outside tracking only the state of charge is recorded.
                    if ((Boolean) TripTracker.tracking.getValue()) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        TripTracker.batteryCurrent = current;
                        TripTracker.absCurrent = Math.abs(current);
                        TripTracker.absPower = Math.abs(power);
                        TripTracker.lastBatteryTime = elapsedRealtime;
                        TripTracker.refresh(elapsedRealtime);
                        if (TripTracker.accumulating) {
                            long last = TripTracker.lastAccumulateTime;
                            // A zero timestamp marks the first sample after accumulation starts,
                            // so nothing is added for it.
                            if (last != 0L) {
                                // milliseconds since the last sample, in hours
                                float hours = (elapsedRealtime - last) / 3.6E06F;
                                float energy = TripTracker.energyWh;
                                // Magnitudes are summed, so charging and discharging both raise
                                // the totals; 120 W over 0.5 h adds 60 Wh.
                                TripTracker.energyWh = Math.abs(power) * hours + energy;
                                float charge = TripTracker.chargeAh;
                                TripTracker.chargeAh = Math.abs(current) * hours + charge;
                            }
                            TripTracker.lastAccumulateTime = elapsedRealtime;
                        } else {
                            // Resetting to zero makes the next accumulating sample start a new
                            // interval instead of counting the paused gap.
                            TripTracker.lastAccumulateTime = 0L;
                        }
                        TripTracker.publish();
                    }
                }
                return unit;
            default:
                Settings settings = (Settings) obj;
                i2.U_2 trackerState = TripTracker.stateFlow;
                // A zero threshold is used while auto-pause is off.
                TripTracker.autoPauseAmps = settings.autoPauseOn ? settings.autoPauseAmps : 0.0f;
                TripTracker.autoPauseSpeedMs = settings.autoPauseSpeedMs;
                String str = settings.mapServer;
                V1.j_2.e(str, "value");
                url = d2.k_2.X0(str).toString();
                // An empty value falls back to the built-in address; otherwise "/" is appended
                // when the u0 check on "/" is false.
                if (url.length() == 0) {
                    url = "https://boatspeedy.example/mapdata/";
                } else if (!d2.r_2.u0(url, "/", false)) {
                    url = url.concat("/");
                }
                AppConfig.mapDataUrl = url;
                return unit;
        }
    }
}
