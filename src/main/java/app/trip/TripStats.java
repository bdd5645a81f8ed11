/*
 * Immutable snapshot of a trip's totals: distance, maximum and average speed, moving and total
 * time, energy and charge. The constructor derives distanceMeters and elapsedSeconds from two of
 * these. equals, hashCode and toString use only the seven constructor values, since the derived
 * pair follows from them.
 */
package app.trip;

import app.route.Helpers;

public final class TripStats {
    public final double distanceM;
    public final float maxSpeedMs;
    public final float avgSpeedMs;
    public final long elapsedMs;
    public final long totalMs;
    public final float energyWh;
    public final float chargeAh;
    /** distanceM and the moving time in seconds, as the map screens read them (SettingsContent). */
    public final float distanceMeters;
    public final double elapsedSeconds;

    public TripStats(double distanceM, float maxSpeedMs, float avgSpeedMs, long elapsedMs, long totalMs, float energyWh, float chargeAh) {
        this.distanceM = distanceM;
        this.maxSpeedMs = maxSpeedMs;
        this.avgSpeedMs = avgSpeedMs;
        this.elapsedMs = elapsedMs;
        this.totalMs = totalMs;
        this.energyWh = energyWh;
        this.chargeAh = chargeAh;
        // Narrowing to float keeps about seven significant digits, so 12345.678901 m becomes
        // roughly 12345.679.
        this.distanceMeters = (float) distanceM;
        // For example, elapsedMs 90500 gives 90.5 seconds.
        this.elapsedSeconds = elapsedMs / 1000.0d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripStats)) return false;
        TripStats tripStats = (TripStats) other;
        // Double.compare and Float.compare make NaN equal to NaN and 0.0 differ from -0.0, which
        // == would treat the other way.
        if (Double.compare(this.distanceM, tripStats.distanceM) != 0) return false;
        if (Float.compare(this.maxSpeedMs, tripStats.maxSpeedMs) != 0) return false;
        if (Float.compare(this.avgSpeedMs, tripStats.avgSpeedMs) != 0) return false;
        if (this.elapsedMs != tripStats.elapsedMs) return false;
        if (this.totalMs != tripStats.totalMs) return false;
        if (Float.compare(this.energyWh, tripStats.energyWh) != 0) return false;
        return Float.compare(this.chargeAh, tripStats.chargeAh) == 0;
    }

    @Override
    public final int hashCode() {
        // The distance hash times 31 seeds a chain that folds in maxSpeed, avgSpeed, elapsed,
        // total and energy in that order, each with 31; chargeAh is added last, so field order
        // affects the result.
        int hashCode = Double.hashCode(this.distanceM) * 31;
        return Float.hashCode(this.chargeAh) + Helpers.combineFloatHash(this.energyWh, Helpers.combineLongHash(this.totalMs, Helpers.combineLongHash(this.elapsedMs, Helpers.combineFloatHash(this.avgSpeedMs, Helpers.combineFloatHash(this.maxSpeedMs, hashCode, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "TripStats(distanceM=" + this.distanceM + ", maxSpeedMs=" + this.maxSpeedMs + ", avgSpeedMs=" + this.avgSpeedMs + ", elapsedMs=" + this.elapsedMs + ", totalMs=" + this.totalMs + ", energyWh=" + this.energyWh + ", chargeAh=" + this.chargeAh + ")";
    }
}
