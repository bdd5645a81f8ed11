/*
 * Two-argument callbacks selected by kind. Kind 0 stores a map's bounding box and zoom in two
 * setters. Kind 1 wraps a scanned device and its BmsType in a MultiStepAction for a handler. Every
 * other kind applies a connection-state change for the device address held in target to
 * BleManager's shared hubState. It reads the current BatteryHub, builds a new links map from it,
 * and repeats the read and rebuild until lock.j returns true.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.BoundingBox;

import app.battery.BatteryData;
import app.battery.BatteryHub;
import app.battery.BatteryLive;
import app.battery.BleManager;
import app.battery.BmsType;
import app.battery.ConnectionState;
import app.battery.ScanDevice;
import app.battery.Wanted;
import app.flow.IndexedRunnable;

public final class LinkStateAction implements U1.e_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public LinkStateAction(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (this.kind) {
            case 0:
                BoundingBox boundingBox = (BoundingBox) first;
                Double zoomLevel = (Double) second;
                zoomLevel.doubleValue();
                Intrinsics.checkNotNullParameter(boundingBox, "box");
                ((G.b0_2) this.target).setValue(boundingBox);
                ((G.b0_2) this.payload).setValue(zoomLevel);
                return kotlin.Unit.INSTANCE;
            case 1:
                ScanDevice scanDevice = (ScanDevice) first;
                BmsType bmsType = (BmsType) second;
                Intrinsics.checkNotNullParameter(scanDevice, "device");
                // The MultiStepAction is built here but handed to target's o rather than run
                // directly.
                MultiStepAction multiStepAction = new MultiStepAction((MainViewModel) this.payload, scanDevice, bmsType, 12);
                ((U1.c_2) this.target).o(multiStepAction);
                return kotlin.Unit.INSTANCE;
            default:
                ConnectionState connectionState = (ConnectionState) first;
                BatteryData batteryData = (BatteryData) second;
                Intrinsics.checkNotNullParameter(connectionState, "link");
                // Only DISCONNECTED takes the removal path; every other state inserts or replaces
                // the device's live entry with the new state.
                boolean disconnected = connectionState == ConnectionState.DISCONNECTED;
                i2.U_2 lock = BleManager.hubState;
                String str = (String) this.target;
                if (disconnected) {
                    // The connection is always removed, but whether the device keeps a links entry
                    // depends on whether it is in wanted.
                    BleManager.connections.remove(str);
                    ConcurrentHashMap<String, Wanted> wantedMap = BleManager.wanted;
                    if (wantedMap.containsKey(str)) {
                        Wanted wanted = wantedMap.get(str);
                        // A wanted device keeps an entry whose name is the Wanted name when that
                        // is non-null and the address otherwise; for example, a wanted name "Boat"
                        // gives an entry named "Boat".
                        if (wanted != null && wanted.name != null) {
                            str = wanted.name;
                        }
                        // retry until the hub state is swapped atomically
                        while (true) {
                            Object value = lock.getValue();
                            BatteryHub batteryHub = (BatteryHub) value;
                            Map singletonMap = batteryHub.links;
                            BatteryLive batteryLive = new BatteryLive((String) this.target, str);
                            Intrinsics.checkNotNullParameter(singletonMap, "<this>");
                            // An empty links map becomes a singleton map; otherwise the map is
                            // copied before put, so the map inside the BatteryHub that was read is
                            // not changed and a retry starts from unchanged data.
                            if (singletonMap.isEmpty()) {
                                singletonMap = Collections.singletonMap(this.target, batteryLive);
                                Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
                            } else {
                                LinkedHashMap linkedHashMap = new LinkedHashMap(singletonMap);
                                linkedHashMap.put(this.target, batteryLive);
                                singletonMap = linkedHashMap;
                            }
                            if (lock.j(value, BatteryHub.copy$default(batteryHub, false, null, null, singletonMap, 7))) {
                                break;
                            }
                        }
                        // one shared token per device, so pending callbacks can be found again
                        ConcurrentHashMap pendingRemovals = BleManager.pendingRemovals;
                        Object token = pendingRemovals.get(this.target);
                        if (token == null) {
                            token = new Object();
                            // If another thread inserted a token first, putIfAbsent returns it and
                            // that token is used, so both posts share one token.
                            Object existing = pendingRemovals.putIfAbsent(this.target, token);
                            if (existing != null) {
                                token = existing;
                            }
                        }
                        // An IndexedRunnable with kind 14 and the address is posted with a delay
                        // of 5000 under the shared token.
                        BleManager.handler.postDelayed(new IndexedRunnable(14, (String) this.target), token, 5000L);
                    } else {
                        // A device that is not in wanted has its entry removed from links.
                        while (true) {
                            Object value2 = lock.getValue();
                            BatteryHub batteryHub2 = (BatteryHub) value2;
                            Map map = batteryHub2.links;
                            Intrinsics.checkNotNullParameter(map, "<this>");
                            Map linkedMap = I1.x_2.B(map);
                            linkedMap.remove((String) this.target);
                            // The remaining map is resized: empty becomes I1.u_2.d, a single entry
                            // goes through I1.x_2.C, and two or more entries keep the copied map.
                            Map remaining = linkedMap.size() != 0 ? linkedMap.size() != 1 ? linkedMap : I1.x_2.C(linkedMap) : I1.u_2.d;
                            if (lock.j(value2, BatteryHub.copy$default(batteryHub2, false, null, null, remaining, 7))) {
                                break;
                            }
                        }
                    }
                } else {
                    while (true) {
                        Object value3 = lock.getValue();
                        BatteryHub batteryHub3 = (BatteryHub) value3;
                        BatteryLive batteryLive2 = (BatteryLive) batteryHub3.links.get((String) this.target);
                        BatteryData batteryData2 = batteryLive2 != null ? batteryLive2.data : null;
                        // Previous data is kept when the new batteryData is null, so a state
                        // change reported without data does not erase the last reading.
                        if (batteryData != null) {
                            batteryData2 = batteryData;
                        }
                        // The name comes from payload, so this branch expects payload to be a
                        // Wanted; the disconnect branch never reads payload.
                        BatteryLive batteryLive3 = new BatteryLive((String) this.target, ((Wanted) this.payload).name, connectionState, batteryData2);
                        Map singletonMap2 = batteryHub3.links;
                        Intrinsics.checkNotNullParameter(singletonMap2, "<this>");
                        if (singletonMap2.isEmpty()) {
                            singletonMap2 = Collections.singletonMap(this.target, batteryLive3);
                            Intrinsics.checkNotNullExpressionValue(singletonMap2, "singletonMap(...)");
                        } else {
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap(singletonMap2);
                            linkedHashMap2.put(this.target, batteryLive3);
                            singletonMap2 = linkedHashMap2;
                        }
                        if (lock.j(value3, BatteryHub.copy$default(batteryHub3, false, null, null, singletonMap2, 7))) {
                            break;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
