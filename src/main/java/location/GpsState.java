/*
 * Holds the combined location and satellite state: speed, accuracy, coordinates, bearing,
 * altitude, used and visible satellite counts, a fix flag, the mean signal level, constellation
 * names and the fix time. The constructor also copies seven of these values into a second set of
 * fields under other names, such as usedSatellites, accuracy and speed. Equality, hash and text
 * cover only the twelve constructor values, never the copies, which always hold the same values as
 * the fields they mirror. The no-argument constructor gives the empty state: no fix, zero counts,
 * null measurements and an empty constellation list.
 */
package location;

import app.route.Helpers;

import app.gpx.EmptyList;

import hashing.IntHash;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GpsState {
    public final Float speedMs;
    public final Float accuracyM;
    public final Double latitude;
    public final Double longitude;
    public final int satellitesUsed;
    public final int satellitesVisible;
    public final boolean hasFix;
    public final Float bearingDeg;
    public final Double altitudeM;
    public final Float cn0DbHz;
    public final List constellations;
    /**
     * A nullable Long, unlike the primitive fix time in LocationSample, so the empty state can
     * carry no fix time at all.
     */
    public final Long fixNanos;

    public GpsState(Float speedMs, Float accuracyM, Double latitude, Double longitude, int satellitesUsed, int satellitesVisible, boolean hasFix, Float bearingDeg, Double altitudeM, Float cn0DbHz, List constellations, Long fixNanos) {
        this.speedMs = speedMs;
        this.accuracyM = accuracyM;
        this.latitude = latitude;
        this.longitude = longitude;
        this.satellitesUsed = satellitesUsed;
        this.satellitesVisible = satellitesVisible;
        this.hasFix = hasFix;
        this.bearingDeg = bearingDeg;
        this.altitudeM = altitudeM;
        this.cn0DbHz = cn0DbHz;
        this.constellations = constellations;
        this.fixNanos = fixNanos;
        // These copies are final and set only here, so each stays equal to its source field for
        // the object's lifetime.
        this.usedSatellites = satellitesUsed;
        this.visibleSatellites = satellitesVisible;
        this.accuracy = accuracyM;
        this.bearing = bearingDeg;
        this.signalStrength = cn0DbHz;
        this.altitude = altitudeM;
        this.speed = speedMs;
    }

    // The names the screens read (SwitchComposable's GPS page, ScreenContent's map tile).
    public final int usedSatellites;
    public final int visibleSatellites;
    public final Float accuracy;
    public final Float bearing;
    /** Mean carrier-to-noise density of the used satellites, dB-Hz. */
    public final Float signalStrength;
    public final Double altitude;
    /** The speed over ground, m/s (the live map's speed). */
    public final Float speed;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsState)) {
            return false;
        }
        GpsState gpsState = (GpsState) other;
        return Intrinsics.areEqual(this.speedMs, gpsState.speedMs) && Intrinsics.areEqual(this.accuracyM, gpsState.accuracyM) && Intrinsics.areEqual(this.latitude, gpsState.latitude) && Intrinsics.areEqual(this.longitude, gpsState.longitude) && this.satellitesUsed == gpsState.satellitesUsed && this.satellitesVisible == gpsState.satellitesVisible && this.hasFix == gpsState.hasFix && Intrinsics.areEqual(this.bearingDeg, gpsState.bearingDeg) && Intrinsics.areEqual(this.altitudeM, gpsState.altitudeM) && Intrinsics.areEqual(this.cn0DbHz, gpsState.cn0DbHz) && Intrinsics.areEqual(this.constellations, gpsState.constellations) && Intrinsics.areEqual(this.fixNanos, gpsState.fixNanos);
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chain over the same fields and order that equals
        // compares, folding any null field in as 0.
        int hashCode = (this.speedMs == null ? 0 : this.speedMs.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.accuracyM == null ? 0 : this.accuracyM.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.latitude == null ? 0 : Double.hashCode(this.latitude.doubleValue()))) * 31;
        int hashCode4 = (hashCode3 + (this.longitude == null ? 0 : Double.hashCode(this.longitude.doubleValue()))) * 31;
        int b = IntHash.combine(this.satellitesVisible, IntHash.combine(this.satellitesUsed, hashCode4, 31), 31);
        // The fix flag is folded in through the helper, between the satellite counts and the
        // bearing.
        int combineBooleanHash = Helpers.combineBooleanHash(b, 31, this.hasFix);
        int hashCode5 = (combineBooleanHash + (this.bearingDeg == null ? 0 : this.bearingDeg.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.altitudeM == null ? 0 : this.altitudeM.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.cn0DbHz == null ? 0 : this.cn0DbHz.hashCode())) * 31;
        // The constellation list is hashed with no null check, so it must never be null. The
        // no-argument constructor passes an empty list rather than null.
        int hashCode8 = (this.constellations.hashCode() + hashCode7) * 31;
        return hashCode8 + (this.fixNanos != null ? this.fixNanos.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GpsState(speedMs=" + this.speedMs + ", accuracyM=" + this.accuracyM + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", satellitesUsed=" + this.satellitesUsed + ", satellitesVisible=" + this.satellitesVisible + ", hasFix=" + this.hasFix + ", bearingDeg=" + this.bearingDeg + ", altitudeM=" + this.altitudeM + ", cn0DbHz=" + this.cn0DbHz + ", constellations=" + this.constellations + ", fixNanos=" + this.fixNanos + ')';
    }

    public GpsState() {
        // Both counts are zero and hasFix is false, so a screen showing this state shows no
        // satellites and no fix.
        this(null, null, null, null, 0, 0, false, null, null, null, EmptyList.INSTANCE, null);
    }
}
