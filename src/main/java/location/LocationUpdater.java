/*
 * Receives location updates from the platform. It converts each Location into a LocationSample
 * through LocationTracker.toLocationState, using the stored tracker, and sends the sample to the
 * producer channel.
 */
package location;

import app.location.LocationTracker;

import android.location.Location;
import android.location.LocationListener;

import flow.Producer;
import flow.ProducerChannel;

public final class LocationUpdater implements LocationListener {
    public final Producer sink;
    public final LocationTracker converter;

    public LocationUpdater(LocationTracker locationTracker, Producer sink) {
        this.sink = sink;
        this.converter = locationTracker;
    }

    @Override
    public final void onLocationChanged(Location it) {
        // The sink is cast to ProducerChannel before sending, so a sink of any other kind fails on
        // the first update.
        LocationSample sample = LocationTracker.toLocationState(this.converter, it);
        ((ProducerChannel) this.sink).send(sample);
    }

}
