/*
 * Immutable view of one device in the hub's links map: its address, display name, link state and
 * latest BatteryData, which may be null. Address, name and link are required to be non-null.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryLive {
    public final String address;
    public final String name;
    public final ConnectionState link;
    public final BatteryData data;


    public BatteryLive(String address, String name, ConnectionState link, BatteryData data) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        this.address = address;
        this.name = name;
        this.link = link;
        this.data = data;
    }

    /**
     * Starts a device as CONNECTING with no data; BleManager.connectDevice uses this form when it
     * adds an address to the links.
     */
    public BatteryLive(String address, String name) {
        this(address, name, ConnectionState.CONNECTING, null);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BatteryLive)) {
            return false;
        } else {
            BatteryLive that = (BatteryLive)other;
            if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.link != that.link) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }

    public int hashCode() {
        int addressHash = this.address.hashCode();
        int nameHash = this.name.hashCode();
        int linkHash = this.link.hashCode();
        BatteryData data = this.data;
        // A null data adds 0, so a device with no reading still gets a hash.
        return (((addressHash * 31 + nameHash) * 31 + linkHash) * 31) + (data == null ? 0 : data.hashCode());
    }

    public String toString() {
        return "BatteryLive(address=" + this.address + ", name=" + this.name + ", link=" + this.link + ", data=" + this.data + ")";
    }
}
