/*
 * Receives BLE scan callbacks for a BleScanner. Each named advertisement becomes a ScanDevice
 * keyed by address in the scanner's devices map, and the scanner is handed a freshly sorted list
 * of every device seen so far. A scan failure clears the scanner's scanning flag and forwards the
 * platform error code.
 */
package app.battery;

import app.sound.SoundPlayerKt;
import app.trip.SortComparator;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class BleScanCallback extends ScanCallback {
    public final BleScanner scanner;

    public BleScanCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    public void onScanFailed(int errorCode) {
        BleScanner scanner = this.scanner;
        // The flag is cleared before the callback runs, so the callback already sees scanning as
        // false.
        scanner.scanning = false;
        scanner.onScanFailed.invoke(errorCode);
    }

    public void onScanResult(int callbackType, ScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        BluetoothDevice device = result.getDevice();
        ScanRecord scanRecord = result.getScanRecord();
        Iterable serviceUuids;
        // Service UUIDs come from the advertisement record; with no record or no UUID list,
        // I1.t_2.d is used in their place.
        if (scanRecord != null) {
            serviceUuids = scanRecord.getServiceUuids();
        } else {
            serviceUuids = null;
        }

        List uuids = null;
        if (serviceUuids != null) {
            Iterator iterator = serviceUuids.iterator();
            Collection collected = new ArrayList(I1.n_2.M(serviceUuids));

            while(iterator.hasNext()) {
                ParcelUuid uuid = (ParcelUuid)iterator.next();
                collected.add(uuid.getUuid());
            }

            uuids = (List)collected;
        }

        List serviceIds = uuids;
        if (uuids == null) {
            serviceIds = I1.t_2.d;
        }

        // Falls back to the name in the advertisement when the device reports none; a result with
        // no name from either source is dropped and never reaches devices.
        String name = device.getName();
        if (name == null) {
            scanRecord = result.getScanRecord();
            name = null;
            if (scanRecord != null) {
                name = scanRecord.getDeviceName();
            }
        }

        if (name != null) {
            String deviceName;
            // A name for which d2.k_2.K0 returns true is also dropped.
            if (!d2.k_2.K0(name)) {
                deviceName = name;
            } else {
                deviceName = null;
            }

            if (deviceName != null) {
                UUID clientConfig = GattService.CLIENT_CHARACTERISTIC_CONFIG;
                // The BMS type is chosen from the name and the advertised UUIDs together.
                BmsType bms = SoundPlayerKt.selectType(deviceName, serviceIds);
                BleScanner scanner = this.scanner;
                Map devices = scanner.devices;
                String address = device.getAddress();
                String checkedAddress = device.getAddress();
                Intrinsics.checkNotNullExpressionValue(checkedAddress, "getAddress(...)");
                // Keyed by address, so repeated advertisements from one device replace its entry
                // with the newest name, RSSI and type instead of adding duplicates.
                devices.put(address, new ScanDevice(deviceName, checkedAddress, result.getRssi(), bms));
                Collection values = scanner.devices.values();
                Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                // Every accepted result sends the full device list, sorted with SortComparator(3),
                // not only the new device.
                scanner.onScanResult.invoke(I1.l_2.i0((Iterable) values, new SortComparator(3)));
            }

        }
    }
}
