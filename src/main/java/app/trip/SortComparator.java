/*
 * Orders objects by a mode fixed at construction: Config keys for 0 and 1, TripIndexEntry keys for
 * 2, ScanDevice rssi for 3 and DiagDevice rssi for any other value.
 */
package app.trip;

import java.util.Comparator;

import app.battery.DiagDevice;
import app.battery.ScanDevice;
import app.storage.TripIndexEntry;

public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 1, 3 and default pass the arguments to K1.b_2.J swapped, which reverses the order
        // of modes 0 and 2's plain argument order; TripFilesLoader uses mode 1.
        switch (this.order) {
            case 0:
                return K1.b_2.J(((Config) first).key, ((Config) second).key);
            case 1:
                return K1.b_2.J(((Config) second).key, ((Config) first).key);
            case 2:
                return K1.b_2.J(((TripIndexEntry) first).key, ((TripIndexEntry) second).key);
            case 3:
                return K1.b_2.J(((ScanDevice) second).rssi, ((ScanDevice) first).rssi);
            default:
                return K1.b_2.J(((DiagDevice) second).rssi, ((DiagDevice) first).rssi);
        }
    }
}
