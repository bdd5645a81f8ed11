/*
 * Runs one of two prepared actions when c() is called, chosen by which constructor built the
 * object. Kind 0 stops a GattDiagnostics run and resets its state and the four result holders. It
 * then logs a header about the phone and the chosen device, opens a GATT connection and posts a
 * 20-second timeout. Kind 1 turns the text held in resultA into a base address, sets resultB and
 * clears resultC, then launches LoadMapDataCoroutine in the given scope. What scope, device and
 * callback hold depends on kind, so each constructor must match the casts made in c().
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import app.battery.BmsType;
import app.battery.ConnectionRunnable;
import app.battery.DiagDevice;
import app.battery.GattDiagnostics;
import app.battery.GattService;
import app.sound.SoundPlayerKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectTask implements U1.a {
    public final int kind;
    public final G.b0_2 resultA;
    public final G.b0_2 resultD;
    public final Object scope;
    public final Object device;
    public final Object callback;
    public final G.b0_2 resultB;
    public final G.b0_2 resultC;

    /**
     * Kind 0: scope holds the GattDiagnostics, device the DiagDevice, and callback the line list
     * that is cleared and handed to the line listener.
     */
    public ConnectTask(GattDiagnostics gattDiagnostics, DiagDevice diagDevice, Q.t_2 lines, G.b0_2 resultA, G.b0_2 resultB, G.b0_2 resultC, G.b0_2 resultD) {
        this.kind = 0;
        this.scope = gattDiagnostics;
        this.device = diagDevice;
        this.callback = lines;
        this.resultA = resultA;
        this.resultB = resultB;
        this.resultC = resultC;
        this.resultD = resultD;
    }

    /**
     * Kind 1: scope holds the coroutine scope, device the Context, and callback the handler passed
     * on to the loading coroutine.
     */
    public ConnectTask(k2.d_2 coroutineScope, G.b0_2 resultA, G.b0_2 resultB, G.b0_2 resultC, Context context, U1.c_2 onResult, G.b0_2 resultD) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.resultA = resultA;
        this.resultB = resultB;
        this.resultC = resultC;
        this.device = context;
        this.callback = onResult;
        this.resultD = resultD;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        G.b0_2 mutableState = resultA;
        Object scope = this.scope;
        Object device = this.device;
        Object callback = this.callback;
        switch (kind) {
            case 0: {
                GattDiagnostics gattDiagnostics = (GattDiagnostics) scope;
                // The previous run is stopped before any field is reset, so its work does not run
                // on the new run's state.
                gattDiagnostics.stop();
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                DiagDevice diagDevice = (DiagDevice) device;
                resultB.setValue(diagDevice);
                Q.t_2 lines = (Q.t_2) callback;
                // Old lines are cleared before the new ListUpdater is installed, so the list
                // starts empty for this run.
                lines.clear();
                Boolean running = Boolean.TRUE;
                // resultC becomes TRUE and resultD FALSE; both go to DiagnosticsDoneCallback,
                // which is installed as the done listener.
                G.b0_2 runningState = resultC;
                runningState.setValue(running);
                G.b0_2 finishedState = resultD;
                finishedState.setValue(bool);
                ListUpdater scanListener = new ListUpdater(lines, 1);
                DiagnosticsDoneCallback doneCallback = new DiagnosticsDoneCallback(runningState, finishedState);
                Intrinsics.checkNotNullParameter(diagDevice, "device");
                gattDiagnostics.lineListener = scanListener;
                gattDiagnostics.doneListener = doneCallback;
                // The progress fields are reset before the first logLine: serviceIndex starts at
                // -1, characteristicIndex and sequence at 0, and the log buffer is emptied, so
                // nothing from an earlier run carries over; startTime comes from elapsedRealtime.
                gattDiagnostics.finished = false;
                gattDiagnostics.services = I1.t_2.d;
                gattDiagnostics.serviceIndex = -1;
                gattDiagnostics.characteristicIndex = 0;
                gattDiagnostics.sequence = 0;
                gattDiagnostics.logBuffer.setLength(0);
                gattDiagnostics.startTime = SystemClock.elapsedRealtime();
                gattDiagnostics.logLine("BoatSpeedy BLE-Diagnose");
                gattDiagnostics.logLine("App 1.5.1 · Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
                gattDiagnostics.logLine("Gerät " + Build.MANUFACTURER + " " + Build.MODEL);
                gattDiagnostics.logLine("");
                String name = diagDevice.name;
                String shownName = name == null ? "(kein Name)" : name;
                String address = diagDevice.address;
                gattDiagnostics.logLine("Batterie: " + shownName + " · " + address + " · RSSI " + diagDevice.rssi + " dBm");
                Object serviceUuids = diagDevice.services;
                // An empty advertised list logs a single placeholder entry instead; otherwise the
                // entries are joined with a comma and a space.
                gattDiagnostics.logLine("Beworbene Services: ".concat(I1.l_2.b0(((Collection) serviceUuids).isEmpty() ? X1.a.q("(keine)") : (Iterable) serviceUuids, ", ", null, null, null, 62)));
                String manufacturerData = diagDevice.manufacturer;
                gattDiagnostics.logLine("Manufacturer Data: ".concat(manufacturerData != null ? manufacturerData : "(keine)"));
                UUID serviceUuid = GattService.CLIENT_CHARACTERISTIC_CONFIG;
                ArrayList uuids = new ArrayList<>();
                // Each advertised string is parsed on its own. A string UUID.fromString rejects,
                // such as a short form like 180F without dashes, is caught, becomes null and is
                // skipped, so one bad entry does not drop the others.
                Iterator it = ((Iterable) serviceUuids).iterator();
                while (it.hasNext()) {
                    String uuidText = (String) it.next();
                    Object parsed;
                    try {
                        parsed = UUID.fromString(uuidText);
                    } catch (Throwable th) {
                        parsed = X1.a.c(th);
                    }
                    if (parsed instanceof H1.j_2) {
                        parsed = null;
                    }
                    UUID uuid = (UUID) parsed;
                    if (uuid != null) uuids.add(uuid);
                }
                // The device name and the parsed UUIDs select the BMS type; a null result is
                // logged as an unknown module instead of ending the run.
                BmsType detectedType = SoundPlayerKt.selectType(name, uuids);
                gattDiagnostics.logLine("Erkannter Typ: ".concat(detectedType != null ? detectedType.displayName : "(keiner – unbekanntes Modul)"));
                gattDiagnostics.logLine("");
                Object remoteDevice;
                // getRemoteDevice throws for a malformed address, and the adapter can be null;
                // both cases end as a null device.
                try {
                    BluetoothAdapter bluetoothAdapter = gattDiagnostics.bluetoothManager.getAdapter();
                    remoteDevice = bluetoothAdapter != null ? bluetoothAdapter.getRemoteDevice(address) : null;
                } catch (Throwable th2) {
                    remoteDevice = X1.a.c(th2);
                }
                if (remoteDevice instanceof H1.j_2) {
                    remoteDevice = null;
                }
                BluetoothDevice bluetoothDevice = (BluetoothDevice) remoteDevice;
                if (bluetoothDevice == null) {
                    gattDiagnostics.logLine("FEHLER: Adresse nicht auflösbar.");
                    // Without a device the run ends at once through finish(), and no connection or
                    // timeout is started.
                    gattDiagnostics.finish();
                } else {
                    gattDiagnostics.logLine("Verbinde …");
                    // autoConnect is false, so a direct connection attempt is made, and transport
                    // 2 asks for Bluetooth LE.
                    gattDiagnostics.gatt = bluetoothDevice.connectGatt(gattDiagnostics.context, false, gattDiagnostics.gattCallback, 2);
                    // ConnectionRunnable kind 2 is scheduled 20000 ms from now on the uptime
                    // clock, posted under timeoutToken so it can be removed by that token.
                    gattDiagnostics.handler.postAtTime(new ConnectionRunnable(gattDiagnostics, 2), gattDiagnostics.timeoutToken, SystemClock.uptimeMillis() + 20000);
                }
                return unit;
            }
            default: {
                // Kind 1 reads the entered text from resultA; a null value fails this check with
                // an exception.
                String input = (String) mutableState.getValue();
                Intrinsics.checkNotNullParameter(input, "eingabe");
                String trimmed = d2.k_2.X0(input).toString();
                // An empty input falls back to the default map data address; others get a trailing slash
                String suffix = trimmed.length() == 0 ? "https://boatspeedy.example/mapdata/" : !d2.r_2.u0(trimmed, "/", false) ? trimmed.concat("/") : trimmed;
                // resultB is set TRUE and errorState (resultC) cleared before launch; the
                // coroutine receives both, plus resultD, the context, the callback and the
                // computed address.
                resultB.setValue(Boolean.TRUE);
                G.b0_2 errorState = resultC;
                errorState.setValue(null);
                f2.x_2.q((k2.d_2) scope, null, 0, new LoadMapDataCoroutine((Context) device, (U1.c_2) callback, suffix, resultB, resultD, errorState, null), 3);
                return unit;
            }
        }
    }
}
