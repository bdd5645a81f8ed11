/*
 * Immutable value holding battery data, an optional speed and a charging mode, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.ui;

import app.battery.BatteryData;
import app.settings.ChargingMode;
import kotlin.jvm.internal.Intrinsics;

public final class RangeSample {
    public final BatteryData data;
    public final Float speedMs;
    public final ChargingMode mode;

    public RangeSample(BatteryData data, Float speedMs, ChargingMode mode) {
        // Only mode is null-checked; data and speedMs may be null, and equals and hashCode treat
        // null as an ordinary value.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.data = data;
        this.speedMs = speedMs;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeSample)) {
            return false;
        }
        RangeSample other = (RangeSample) obj;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedMs, other.speedMs)) {
            return false;
        }
        // mode is compared with ==, that is, by reference.
        return this.mode == other.mode;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is (h(data) * 31 + h(speedMs)) * 31 + h(mode), with null counted as 0. With
        // both nullable fields null it reduces to mode.hashCode().
        int result = (this.data == null ? 0 : this.data.hashCode()) * 31;
        Float f = this.speedMs;
        if (f != null) {
            i = f.hashCode();
        }
        return ((result + i) * 31) + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "RangeSample(data=" + this.data + ", speedMs=" + this.speedMs + ", mode=" + this.mode + ")";
    }
}
