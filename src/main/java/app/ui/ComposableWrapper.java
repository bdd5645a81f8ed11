/*
 * Adapts three setting-row renderers in AppActions to a two-argument content lambda. The row's
 * arguments are kept in generic fields, and mode chooses the renderer.
 */
package app.ui;

import app.settings.Settings;
import app.trip.TripStats;

public final class ComposableWrapper implements U1.Function2 {
    public final int mode;
    public final Object text;
    public final Object payload;
    public final boolean enabled;
    public final int flags;

    /**
     * This constructor always sets mode 2; text holds the trip and payload the settings.
     */
    public ComposableWrapper(TripStats trip, Settings settings, boolean flag, int flags) {
        this.mode = 2;
        this.text = trip;
        this.payload = settings;
        this.enabled = flag;
        this.flags = flags;
    }

    /**
     * Mode must be 0 or 1 here, because any other mode casts text to TripStats. Payload must be a
     * Function0 for mode 0 and a Function1 for mode 1.
     */
    public ComposableWrapper(String str, boolean flag, kotlin.Function callback, int flags, int mode) {
        this.mode = mode;
        this.text = str;
        this.enabled = flag;
        this.payload = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).intValue();
        switch (mode) {
            case 0:
                // The lowest bit is forced on before G.d_2.Y, so flags 6 becomes 7 and flags 7
                // stays 7.
                int updatedFlags = G.d_2.Y(this.flags | 1);
                AppActions.ButtonSettingRow((String) this.text, this.enabled, (U1.Function0) this.payload, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updatedFlags2 = G.d_2.Y(this.flags | 1);
                AppActions.SwitchSettingRow((String) this.text, this.enabled, (U1.Function1) this.payload, composer, updatedFlags2);
                return kotlin.Unit.INSTANCE;
            // This branch is reached for every mode other than 0 and 1, which includes the trip
            // constructor's mode 2.
            default:
                int updatedFlags3 = G.d_2.Y(this.flags | 1);
                AppActions.TripStatsPanel((TripStats) this.text, (Settings) this.payload, this.enabled, composer, updatedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
