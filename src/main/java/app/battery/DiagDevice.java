/*
 * One BLE device as listed in diagnostics: optional name, address, signal strength, advertised
 * service UUID strings and an optional manufacturer-data summary. BleScanCallback2 creates one per
 * scan result and keeps the latest per address.
 */
package app.battery;

import app.hash.IntHash;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiagDevice {
    public final String name;
    public final String address;
    public final int rssi;
    /**
     * Typed Object but always set from the List constructor parameter. getServices casts it back.
     */
    public final Object services;
    public final String manufacturer;

    public DiagDevice(String name, String address, int rssi, List services, String manufacturer) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.services = services;
        this.manufacturer = manufacturer;
    }

    public final List getServices() {
        return (List) this.services;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagDevice)) {
            return false;
        }
        DiagDevice other = (DiagDevice) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // address and services are dereferenced directly, so both must be non-null. Only name and
        // manufacturer are compared null-safely.
        if (!this.address.equals(other.address) || this.rssi != other.rssi || !this.services.equals(other.services) || !Intrinsics.areEqual(this.manufacturer, other.manufacturer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name hashes as 0, and a null manufacturer adds 0 at the end.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        int withAddress = (this.address.hashCode() + result) * 31;
        int withRssi = IntHash.combine(this.rssi, withAddress, 31);
        int withServices = (this.services.hashCode() + withRssi) * 31;
        String manufacturer = this.manufacturer;
        return withServices + (manufacturer != null ? manufacturer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiagDevice(name=" + this.name + ", address=" + this.address + ", rssi=" + this.rssi + ", services=" + this.services + ", manufacturer=" + this.manufacturer + ")";
    }
}
