/*
 * Diagnostic BLE scan listener. Each scan result becomes a DiagDevice stored in
 * state.pendingWrites, keyed by device address, so a device seen again replaces its earlier entry
 * with fresh rssi and advert data. After every result the whole set is re-sent, sorted, to
 * listener.o. A scan failure marks state.running false and then calls failureHandler.c.
 */
package app.battery;

import app.gpx.CollectionUtils2;
import app.gpx.EmptyList;
import app.gpx.ListUtils;
import app.map.MapPresenterKt;
import app.route.TaskDispatcher;
import app.text.StringUtils;
import app.trip.SortComparator;
import app.ui.ListUpdater;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BleScanCallback2 extends ScanCallback {
    public final GattDiagnostics state;
    public final ListUpdater listener;
    public final U1.a failureHandler;

    public BleScanCallback2(GattDiagnostics state, ListUpdater listener, U1.a failureHandler) {
        super();
        this.state = state;
        this.listener = listener;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        // Cleared before the handler runs, so the handler already sees the scan as stopped.
        this.state.running = false;
        this.failureHandler.c();
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        List list;
        Intrinsics.checkNotNullParameter(result, "result");
        ScanRecord scanRecord = result.getScanRecord();
        GattDiagnostics state = this.state;
        String manufacturer = null;
        SparseArray<byte[]> manufacturerSpecificData = scanRecord != null ? scanRecord.getManufacturerSpecificData() : null;
        if (manufacturerSpecificData != null) {
            // Builds one piece per manufacturer-data index from 0 until size and joins them with
            // spaces. An empty SparseArray gives an empty string.
            manufacturer = ListUtils.joinToString(MapPresenterKt.until(0, manufacturerSpecificData.size()), " ", null, null, new TaskDispatcher(manufacturerSpecificData, 7, state), 30);
            // A blank summary becomes null, so DiagDevice holds no manufacturer rather than
            // whitespace.
            if (StringUtils.isBlank(manufacturer)) {
                manufacturer = null;
            }
        }
        // Keyed by the MAC address, so there is one entry per device however often it advertises.
        Map map = state.pendingWrites;
        String address = result.getDevice().getAddress();
        String deviceName = result.getDevice().getName();
        // Prefers the device's cached name, then the name in the advert, else null.
        String name = deviceName == null ? scanRecord != null ? scanRecord.getDeviceName() : null : deviceName;
        String checkedAddress = result.getDevice().getAddress();
        // Throws if the device reports no address; the nullable address read earlier is used only
        // as the map key.
        Intrinsics.checkNotNullExpressionValue(checkedAddress, "getAddress(...)");
        int rssi = result.getRssi();
        Iterable<ParcelUuid> serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        if (serviceUuids != null) {
            Iterable<ParcelUuid> iterable = serviceUuids;
            List<String> uuidStrings = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable));
            for (ParcelUuid parcelUuid : iterable) {
                uuidStrings.add(parcelUuid.getUuid().toString());
            }
            list = uuidStrings;
        } else {
            list = null;
        }
        // With no advertised service UUIDs an empty list is stored, because DiagDevice.equals and
        // hashCode call services without a null check.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        map.put(address, new DiagDevice(name, checkedAddress, rssi, list, manufacturer));

        Collection<DiagDevice> values = state.pendingWrites.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Every single result re-sends the complete device set, ordered by SortComparator(4), not
        // just the changed device.
        this.listener.o(ListUtils.sortedWith(values, new SortComparator(4)));
    }
}
