package app.sensors;

import android.content.Context;
import android.location.LocationManager;

/**
 * The GPS feed under the name ActionRunnable2 uses (it reads manager to remove the listeners). app.location.LocationTracker
 * extends it, so every tracker passes that cast; the flows and the conversion are in LocationTracker.
 */
public class LocationService {
    /** The location and GNSS status listeners run on this context's main executor. */
    public final Context context;
    public final LocationManager manager;

    public LocationService(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
