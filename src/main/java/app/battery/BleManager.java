/*
 * Keeps the app-wide BLE battery connections in static state: the requested devices (wanted), the
 * live GattPacketSender per address (connections), per-address cancel tokens (pendingRemovals) and
 * the published BatteryHub in hubState. connect records a request and calls connectDevice, which
 * adds a CONNECTING link to the hub, creates a sender and opens a GATT connection. disconnect
 * removes the request, tears down the sender and drops the link. connect must have set context
 * before connectDevice can do anything.
 */
package app.battery;

import app.ui.LinkStateAction;
import i2.C_2;
import i2.H_2;
import i2.U_2;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class BleManager {
    /**
     * Starts with scanning false and error null.
     */
    public static final U_2 hubState = H_2.b(new BatteryHub(false, I1.t_2.d, (String)null, I1.u_2.d));
    public static final C_2 stateCollector;
    public static final ConcurrentHashMap connections;
    public static final ConcurrentHashMap wanted;
    public static final ConcurrentHashMap pendingRemovals;
    public static final Handler handler;
    public static BleScanner scanner;
    /**
     * Application context captured by connect; null until the first connect.
     */
    public static Context context;

    public static void connect(Application application, String address, String name, BmsType bms) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(name, "name");
        context = application.getApplicationContext();
        // Stored before connecting so that connectDevice, now and on any later call for this
        // address, finds the name and BMS type. A second connect for the same address replaces the
        // entry.
        wanted.put(address, new Wanted(name, bms));
        connectDevice(address);
    }

    public static void connectDevice(String address) {
        Context context = BleManager.context;
        // Returns without any state change when connect has never run, when the address is not
        // wanted (never requested or removed by disconnect), or when a sender already exists, so
        // repeated calls do not open a second connection.
        if (context == null) {
            return;
        }
        Wanted wanted = (Wanted) BleManager.wanted.get(address);
        if (wanted == null) {
            return;
        }
        if (connections.containsKey(address)) {
            return;
        }
        U_2 state;
        Object current;
        BatteryHub hub;
        Map links;
        // Add the address as a connecting link, retrying until the state update wins.
        do {
            state = hubState;
            current = state.getValue();
            hub = (BatteryHub) current;
            Map m = hub.links;
            String name = wanted.name;
            BatteryLive batteryLive = new BatteryLive(address, name);
            Intrinsics.checkNotNullParameter(m, "<this>");
            // A fresh map is built each time instead of writing into hub.links, so the map inside
            // the current hub is never changed. An existing entry for the same address is replaced
            // by the new CONNECTING entry.
            if (m.isEmpty()) {
                links = Collections.singletonMap(address, batteryLive);
                Intrinsics.checkNotNullExpressionValue(links, "singletonMap(...)");
            } else {
                AbstractMap link = new LinkedHashMap(m);
                link.put(address, batteryLive);
                links = link;
            }

        } while (!state.j(current, BatteryHub.copy(hub, false, null, null, links, 7)));
        LinkStateAction callbackAction = new LinkStateAction(address, 2, wanted);
        BmsType bms = wanted.bms;
        GattPacketSender sender = new GattPacketSender(context, address, bms, callbackAction);
        // Registered before the connection attempt, so a later connectDevice for the same address
        // finds it and returns.
        connections.put(address, sender);
        Object remoteDevice;
        try {
            // getAdapter may return null, which leaves remoteDevice null; any exception from the
            // lookup goes to X1.a.c instead of escaping.
            BluetoothAdapter btAdapter = sender.bluetoothManager.getAdapter();
            remoteDevice = btAdapter != null ? btAdapter.getRemoteDevice(address) : null;
        } catch (Throwable e) {
            remoteDevice = X1.a.c(e);
        }
        Object deviceOrNull = remoteDevice;
        if (remoteDevice instanceof H1.j_2) {
            deviceOrNull = null;
        }

        BluetoothDevice device = (BluetoothDevice)deviceOrNull;
        LinkStateAction listener = sender.listener;
        // With no device the listener is told DISCONNECTED at once, but the sender stays in
        // connections, so connectDevice returns early for this address until disconnect removes
        // it.
        if (device == null) {
            listener.invoke(ConnectionState.DISCONNECTED, null);
        } else {
            listener.invoke(ConnectionState.CONNECTING, null);
            GattCallback callback = sender.pollTask;
            // autoConnect false asks for a direct connection attempt, and 2 is
            // BluetoothDevice.TRANSPORT_LE. The returned gatt is kept on the sender so disconnect
            // can close it.
            sender.gatt = device.connectGatt(sender.context, false, callback, 2);
        }
    }

    public static void disconnect(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Removed first, so from here on a connectDevice call for this address stops at the wanted
        // check.
        wanted.remove(address);
        Handler mainHandler = handler;
        ConcurrentHashMap pending = pendingRemovals;
        // Per-address token used to cancel callbacks posted on the main handler.
        Object token = pending.get(address);
        if (token == null) {
            token = new Object();
            // putIfAbsent keeps the token of whichever thread stored first, so all callers for one
            // address share one token. Tokens are never removed, so later disconnects reuse the
            // same one.
            Object existing = pending.putIfAbsent(address, token);
            if (existing != null) {
                token = existing;
            }
        }

        mainHandler.removeCallbacksAndMessages(token);
        // ConcurrentHashMap.remove hands the sender to only one caller, and the closed flag also
        // stops an already closed sender from being torn down or reported twice.
        GattPacketSender sender = (GattPacketSender) connections.remove(address);
        if (sender != null && !sender.closed) {
            sender.closed = true;
            sender.handler.removeCallbacksAndMessages(sender.token);
            BluetoothGatt gatt = sender.gatt;
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    // Exceptions from disconnect or close are passed to X1.a.c, so teardown
                    // continues and gatt and characteristic are cleared either way.
                    gatt.close();
                } catch (Throwable e) {
                    X1.a.c(e);
                }
            }
            sender.gatt = null;
            sender.characteristic = null;
            sender.listener.invoke(ConnectionState.DISCONNECTED, null);
        }

        U_2 state;
        Object current;
        BatteryHub hub;
        Map links;
        // Drop the address from the links, retrying until the state update wins.
        do {
            state = hubState;
            current = state.getValue();
            hub = (BatteryHub)current;
            Map m = hub.links;
            Intrinsics.checkNotNullParameter(m, "<this>");
            Map remaining = I1.x_2.B(m);
            remaining.remove(address);
            // The links are rebuilt even when the address was not present, and the map chosen
            // depends on how many entries remain.
            switch(remaining.size()) {
                case 0:
                    links = I1.u_2.d;
                    break;
                case 1:
                    links = I1.x_2.C(remaining);
                    break;
                default:
                    links = remaining;
            }
        } while(!state.j(current, BatteryHub.copy(hub, false, null, null, links, 7)));

    }

    static {
        stateCollector = new C_2(hubState);
        connections = new ConcurrentHashMap();
        wanted = new ConcurrentHashMap();
        pendingRemovals = new ConcurrentHashMap();
        // Runnables posted to this handler run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }
}
