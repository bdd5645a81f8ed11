package app.trip;

import android.content.Context;
import android.content.Intent;

/**
 * The intents of the trip service (de.dalrafen.boatspeedy.trip.LocationService): MultiStepAction kind 11 sends START;
 * stop(context) is the STOP sender the trip UI's stop control calls (the service folds the open moving time, publishes
 * the summary and stops itself). The service is named by class name, so this compiles without it.
 */
public final class TripServiceControl {
    public static final String SERVICE = "de.dalrafen.boatspeedy.trip.LocationService";
    public static final String ACTION_START = "de.dalrafen.boatspeedy.action.START";
    public static final String ACTION_STOP = "de.dalrafen.boatspeedy.action.STOP";

    private TripServiceControl() {
    }

    public static Intent intent(Context context, String action) {
        return new Intent(action).setClassName(context, SERVICE);
    }

    /** Ends the running trip. A running foreground service takes a plain startService. */
    public static void stop(Context context) {
        context.startService(intent(context, ACTION_STOP));
    }
}
