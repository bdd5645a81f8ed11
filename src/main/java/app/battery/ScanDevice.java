/*
 * Immutable record of a discovered device: an optional name, its address, its signal strength and
 * an optional BMS type, with equality and hashing over all four.
 */
package app.battery;

import hashing.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class ScanDevice {
    public final String address;
    public final BmsType bms;
    public final String name;
    public final int rssi;

    public ScanDevice(String name, String address, int rssi, BmsType bms) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.bms = bms;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanDevice)) {
            return false;
        }
        ScanDevice scanDevice = (ScanDevice) obj;
        // areEqual allows a null name on either side.
        return Intrinsics.areEqual(this.name, scanDevice.name) && Intrinsics.areEqual(this.address, scanDevice.address) && this.rssi == scanDevice.rssi && this.bms == scanDevice.bms;
    }

    public int hashCode() {
        String name = this.name;
        // A null name hashes as 0, but address.hashCode() is called directly, so address must not
        // be null.
        int hash = (((name == null ? 0 : name.hashCode()) * 31) + this.address.hashCode()) * 31;
        // A null bms adds 0 to the hash.
        return IntHash.mix(this.rssi, hash, 31) + (this.bms != null ? this.bms.hashCode() : 0);
    }

    public String toString() {
        return "ScanDevice(name=" + this.name + ", address=" + this.address + ", rssi=" + this.rssi + ", bms=" + this.bms + ")";
    }
}
