/*
 * Immutable record of one GATT service found during diagnostics: its UUID text plus lists of
 * characteristics for notifications and for writes. GattStepTask reads writes as
 * BluetoothGattCharacteristic objects and skips writing when that list is empty.
 */
package app.battery;

import java.util.ArrayList;

public final class ServiceProbe {
    public final String uuid;
    public final ArrayList notifies;
    public final ArrayList writes;

    /**
     * There are no null checks here, but equals and hashCode call methods on all three fields, so
     * a null in any of them makes those methods throw.
     */
    public ServiceProbe(String uuid, ArrayList notifies, ArrayList writes) {
        this.uuid = uuid;
        this.notifies = notifies;
        this.writes = writes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceProbe)) {
            return false;
        } else {
            ServiceProbe that = (ServiceProbe)other;
            if (!this.uuid.equals(that.uuid)) {
                return false;
            } else if (!this.notifies.equals(that.notifies)) {
                return false;
            } else {
                return this.writes.equals(that.writes);
            }
        }
    }

    public int hashCode() {
        int uuidHash = this.uuid.hashCode();
        return (uuidHash * 31 + this.notifies.hashCode()) * 31 + this.writes.hashCode();
    }

    public String toString() {
        return "ServiceProbe(uuid=" + this.uuid + ", notifies=" + this.notifies + ", writes=" + this.writes + ")";
    }
}
