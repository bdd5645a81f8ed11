package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.devices.actions.Screen;

/**
 * onResult(Boolean) of following a recorded trip as a route (SpeedFetch): kind 1 (the trip page's follow button,
 * TaskAction kind 4) switches the screen state to the live map when the route was set; kind 0 (MultiStepAction
 * kind 7) clears the busy state the caller set. Either way a trip that gives no route is reported in a toast.
 */
public final class SpeedAction implements U1.c_2 {
    public final Context context;
    public final G.b0_2 state;
    public final int kind;

    public SpeedAction(Context context, G.b0_2 state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object o(Object value) {
        boolean ok = Boolean.TRUE.equals(value);
        if (this.kind == 0) {
            this.state.setValue(Boolean.FALSE);
        } else if (ok) {
            this.state.setValue(Screen.LIVE_MAP);
        }
        if (!ok) {
            Toast.makeText(this.context, this.context.getString(de.dalrafen.boatspeedy.R.string.follow_trip_failed), Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
