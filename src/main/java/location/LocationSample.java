/*
 * Holds one position fix as plain values: speed, accuracy, coordinates, bearing and altitude, each
 * of which may be null, plus a fix time in nanoseconds that is always present. Equality and hash
 * cover all seven fields in constructor order, and the text form prints them under the label
 * LocSample.
 */
package location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSample {
    public final Float speedMs;
    public final Float accuracyM;
    public final Double latitude;
    public final Double longitude;
    public final Float bearingDeg;
    public final Double altitudeM;
    /**
     * A primitive long, so every sample has a fix time, and equals compares it with == instead of
     * a null-aware check.
     */
    public final long fixNanos;

    public LocationSample(Float speedMs, Float accuracyM, Double latitude, Double longitude, Float bearingDeg, Double altitudeM, long fixNanos) {
        this.speedMs = speedMs;
        this.accuracyM = accuracyM;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearingDeg = bearingDeg;
        this.altitudeM = altitudeM;
        this.fixNanos = fixNanos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationSample)) {
            return false;
        }
        LocationSample locationSample = (LocationSample) other;
        // Intrinsics.areEqual treats two nulls as equal, so two samples missing the same fields
        // can still match.
        return Intrinsics.areEqual(this.speedMs, locationSample.speedMs) && Intrinsics.areEqual(this.accuracyM, locationSample.accuracyM) && Intrinsics.areEqual(this.latitude, locationSample.latitude) && Intrinsics.areEqual(this.longitude, locationSample.longitude) && Intrinsics.areEqual(this.bearingDeg, locationSample.bearingDeg) && Intrinsics.areEqual(this.altitudeM, locationSample.altitudeM) && this.fixNanos == locationSample.fixNanos;
    }

    @Override
    public final int hashCode() {
        // Each nullable field enters the multiply-by-31 chain as 0 when null, so a null field and
        // a field whose hash is 0 add the same amount.
        int hashCode = (this.speedMs == null ? 0 : this.speedMs.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.accuracyM == null ? 0 : this.accuracyM.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.latitude == null ? 0 : Double.hashCode(this.latitude.doubleValue()))) * 31;
        int hashCode4 = (hashCode3 + (this.longitude == null ? 0 : Double.hashCode(this.longitude.doubleValue()))) * 31;
        int hashCode5 = (hashCode4 + (this.bearingDeg == null ? 0 : this.bearingDeg.hashCode())) * 31;
        // Altitude is folded in last among the nullable fields, and the fix time is added without
        // a final multiply.
        return Long.hashCode(this.fixNanos) + (hashCode5 + (this.altitudeM != null ? this.altitudeM.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "LocSample(speedMs=" + this.speedMs + ", accuracyM=" + this.accuracyM + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", bearingDeg=" + this.bearingDeg + ", altitudeM=" + this.altitudeM + ", fixNanos=" + this.fixNanos + ')';
    }

}
