/*
 * Charging status value: whether the pack is charging, the charge current, state of charge and two
 * optional estimates, hours until full and the epoch-millisecond time of full. Equality and
 * hashing cover all five fields, with the nullable estimates compared null-safely.
 */
package app.battery;

import app.hash.IntHash;
import hashing.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeState {
    public final boolean charging;
    public final float chargeCurrent;
    public final int soc;
    public final Double hoursToFull;
    public final Long fullAtEpochMs;

    /**
     * Always not charging, 0 A and without estimates. When bit 4 is set in mask, soc is discarded
     * and 0 is used: ChargeState(80, 4) gives soc 0, while ChargeState(80, 0) keeps 80.
     */
    public ChargeState(int soc, int mask) {
        this(false, 0.0f, (mask & 4) != 0 ? 0 : soc, null, null);
    }

    public ChargeState(boolean charging, float chargeA, int soc, Double hoursToFull, Long fullAtEpochMs) {
        this.charging = charging;
        this.chargeCurrent = chargeA;
        this.soc = soc;
        this.hoursToFull = hoursToFull;
        this.fullAtEpochMs = fullAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeState)) {
            return false;
        }
        ChargeState other = (ChargeState) obj;
        // Fields are compared in declaration order, returning at the first mismatch. The float
        // current uses Float.compare, so NaN equals NaN.
        if (this.charging != other.charging) {
            return false;
        }
        if (Float.compare(this.chargeCurrent, other.chargeCurrent) != 0) {
            return false;
        }
        if (this.soc != other.soc) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hoursToFull, other.hoursToFull)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullAtEpochMs, other.fullAtEpochMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.charging) * 31;
        int withCurrent = Helpers.combineFloatHash(this.chargeCurrent, result, 31);
        int withSoc = IntHash.combine(this.soc, withCurrent, 31);
        Double hours = this.hoursToFull;
        // A null hoursToFull contributes 0 before the *31. A null fullAtEpochMs likewise adds 0 at
        // the end.
        int withHours = (withSoc + (hours == null ? 0 : hours.hashCode())) * 31;
        Long fullAt = this.fullAtEpochMs;
        return withHours + (fullAt != null ? fullAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChargeState(charging=" + this.charging + ", chargeA=" + this.chargeCurrent + ", soc=" + this.soc + ", hoursToFull=" + this.hoursToFull + ", fullAtEpochMs=" + this.fullAtEpochMs + ")";
    }

    // ── appstart: MainViewModel's initial charge state ──
    /** Not charging, zero current, soc 0 and no time estimates. */
    public ChargeState() {
        // Mask 0 keeps the passed soc, which here is 0.
        this(0, 0);
    }
}
