/*
 * A connection request that BleManager keeps per address: the name to show and the BMS type to
 * use, which may be null.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;

public final class Wanted {
    public final String name;
    public final BmsType bms;


    public Wanted(String name, BmsType bms) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.bms = bms;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Wanted)) {
            return false;
        } else {
            Wanted that = (Wanted)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return this.bms == that.bms;
            }
        }
    }

    public int hashCode() {
        int nameHash = this.name.hashCode();
        // A null bms adds 0 to the hash; equals compares bms by identity, as for any enum.
        return nameHash * 31 + (this.bms == null ? 0 : this.bms.hashCode());
    }

    public String toString() {
        return "Wanted(name=" + this.name + ", bms=" + this.bms + ")";
    }
}
