/*
 * Holds one summary of a satellite status callback: how many satellites were used in the fix, how
 * many were reported, the mean signal level of the used ones and the constellation names they
 * belong to. Equality and hash cover all four fields, so two samples with the same counts, level
 * and name list compare equal.
 */
package location;

import hashing.IntHash;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GnssSample {
    public final int used;
    public final int visible;
    /**
     * Null when no used satellite reported a positive signal level, because the listener then has
     * no mean to compute.
     */
    public final Float cn0DbHz;
    public final List constellations;

    public GnssSample(int used, int visible, Float cn0DbHz, List constellations) {
        this.used = used;
        this.visible = visible;
        this.cn0DbHz = cn0DbHz;
        this.constellations = constellations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GnssSample)) {
            return false;
        }
        GnssSample gnssSample = (GnssSample) other;
        return this.used == gnssSample.used && this.visible == gnssSample.visible && Intrinsics.areEqual(this.cn0DbHz, gnssSample.cn0DbHz) && Intrinsics.areEqual(this.constellations, gnssSample.constellations);
    }

    @Override
    public final int hashCode() {
        int b = IntHash.combine(this.visible, Integer.hashCode(this.used) * 31, 31);
        // A null level hashes as 0, and the constellation list is hashed with no null check, so it
        // must not be null.
        return this.constellations.hashCode() + (b + (this.cn0DbHz == null ? 0 : this.cn0DbHz.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "GnssSample(used=" + this.used + ", visible=" + this.visible + ", cn0DbHz=" + this.cn0DbHz + ", constellations=" + this.constellations + ')';
    }

}
