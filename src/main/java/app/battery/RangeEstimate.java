/*
 * Immutable pair of a distance in kilometres and a duration in hours, compared and hashed by
 * value.
 */
package app.battery;

public final class RangeEstimate {
    public final double hours;
    public final double km;

    public RangeEstimate(double km, double hours) {
        this.km = km;
        this.hours = hours;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeEstimate)) {
            return false;
        }
        RangeEstimate rangeEstimate = (RangeEstimate) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        return Double.compare(this.km, rangeEstimate.km) == 0 && Double.compare(this.hours, rangeEstimate.hours) == 0;
    }

    public int hashCode() {
        return (Double.hashCode(this.km) * 31) + Double.hashCode(this.hours);
    }

    public String toString() {
        return "RangeEstimate(km=" + this.km + ", hours=" + this.hours + ")";
    }
}
