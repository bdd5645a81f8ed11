/*
 * Immutable float reading paired with a long timestamp, compared and hashed by value.
 */
package app.battery;

public final class Sample {
    public final long timestamp;
    public final float value;

    /**
     * The parameter order is value first, then timestamp, which is not the order the fields are
     * declared in.
     */
    public Sample(float value, long timestamp) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) obj;
        // Float.compare makes NaN readings equal to each other and tells 0.0 from -0.0.
        return this.timestamp == sample.timestamp && Float.compare(this.value, sample.value) == 0;
    }

    public int hashCode() {
        return (Long.hashCode(this.timestamp) * 31) + Float.hashCode(this.value);
    }

    public String toString() {
        return "Sample(t=" + this.timestamp + ", v=" + this.value + ")";
    }
}
