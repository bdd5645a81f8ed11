/*
 * Turns each satellite status callback into a GnssSample and sends it to the producer channel.
 * Every reported satellite adds to the visible count. Each one used in the fix also raises the
 * used count, adds its level to a running sum when that level is positive, and records its
 * constellation name. After the loop the mean level is worked out from those sums and sent with
 * the counts.
 */
package location;

import app.location.LocationTracker;

import app.gpx.ListUtils;

import android.location.GnssStatus;

import flow.Producer;
import flow.ProducerChannel;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GnssStatusListener extends GnssStatus.Callback {
    public final LocationTracker converter;
    public final Producer sink;

    public GnssStatusListener(LocationTracker locationTracker, Producer sink) {
        this.converter = locationTracker;
        this.sink = sink;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        Float meanCn0;
        // A LinkedHashSet keeps each constellation name once, in the order it was first seen among
        // the used satellites.
        Set<String> constellations = new LinkedHashSet<>();
        float cn0Sum = 0.0f;
        // The total reported count, used or not, becomes the sample's visible count.
        int count = status.getSatelliteCount();
        int used = 0;
        // Counts only used satellites with a positive level, so zero readings lower neither the
        // mean nor its divisor. For example, three used satellites at 30, 40 and 0 dB-Hz give used
        // 3, ccn 2 and a mean of 35.
        int ccn = 0;
        for (int index = 0; index < count; index++) {
            if (status.usedInFix(index)) {
                used++;
                float cn0 = status.getCn0DbHz(index);
                if (cn0 > 0.0f) {
                    cn0Sum += cn0;
                    ccn++;
                }
                // Map the constellation type to its display name
                String name = null;
                // Any type outside 1 to 7 leaves the name null and adds nothing to the set, though
                // the satellite still counts as used.
                switch (status.getConstellationType(index)) {
                    case 1:
                        name = "GPS";
                        break;
                    case 2:
                        name = "SBAS";
                        break;
                    case 3:
                        name = "GLONASS";
                        break;
                    case 4:
                        name = "QZSS";
                        break;
                    case 5:
                        name = "BeiDou";
                        break;
                    case 6:
                        name = "Galileo";
                        break;
                    case 7:
                        name = "IRNSS";
                        break;
                    default:
                        break;
                }
                if (name != null) {
                    constellations.add(name);
                }
            }
        }
        // With no positive reading the mean is null, not 0f / 0, which would give NaN.
        if (ccn > 0) {
            meanCn0 = Float.valueOf(cn0Sum / ccn);
        } else {
            meanCn0 = null;
        }
        ((ProducerChannel) this.sink).send(new GnssSample(used, count, meanCn0, ListUtils.toList(constellations)));
    }
}
