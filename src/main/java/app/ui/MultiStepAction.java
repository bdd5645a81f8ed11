/*
 * A no-argument callback whose kind selects one of thirteen switch branches. The branches cover
 * removing a battery, picking a BMS type, running a Bluetooth LE scan with a timeout, cancelling
 * diagnostics and dialing a number. Others hand file, track-list, share and route-deletion tasks
 * to f2.x_2.q, apply a selection, start the location service or add a scanned battery. The four
 * constructors put their arguments into the same three Object fields in different orders, and c()
 * casts each field back to the type its kind expects, so each kind must be built with matching
 * argument types.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import app.battery.BleScanCallback2;
import app.battery.BmsType;
import app.battery.GattDiagnostics;
import app.battery.ScanDevice;
import app.devices.actions.Screen;
import app.route.SavedRoute;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.trip.Config;
import de.dalrafen.boatspeedy.R;
import de.dalrafen.boatspeedy.trip.LocationService;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStepAction implements U1.a {
    public final int kind;
    public final Object context;
    public final Object callback;
    public final Object state;

    public MultiStepAction(Object context, Object callback, Object state, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Fixes kind 4, the dial action. state is cleared, context starts the dialer, and callback
     * holds the number text.
     */
    public MultiStepAction(G.b0_2 state, Context context, String callback) {
        this.kind = 4;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    public MultiStepAction(U1.c_2 callback, G.b0_2 state, Object context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.context = context;
    }

    /**
     * Fixes kind 1, which reports the BMS type through callback and then sets state to false.
     */
    public MultiStepAction(U1.c_2 callback, BmsType context, G.b0_2 state) {
        this.kind = 1;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object c() {
        // index is used only by kind 4, as the position in the number string.
        int index = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Object st = this.state;
        Object cb = this.callback;
        Object ctx = this.context;
        int k = this.kind;
        switch (k) {
            case 0: {
                G.b0_2 selected = (G.b0_2)st;
                U1.c_2 onRemove = (U1.c_2)cb;
                SavedBattery battery = (SavedBattery)ctx;
                // The selection is cleared before onRemove runs, and only when it points at the
                // battery being removed; any other selection stays.
                String address = (String)selected.getValue();
                String batteryAddress = battery.address;
                if (Intrinsics.areEqual(address, batteryAddress)) {
                    selected.setValue(null);
                }

                onRemove.o(batteryAddress);
                return unit;
            }
            case 1: {
                ((U1.c_2)cb).o((BmsType)ctx);
                ((G.b0_2)st).setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                // The device list is emptied and scanning is set to true before the adapter check.
                // A missing or disabled adapter therefore turns scanning on and immediately back
                // off.
                G.b0_2 scanning = (G.b0_2)st;
                Q.t_2 devices = (Q.t_2)ctx;
                GattDiagnostics gattDiagnostics = (GattDiagnostics)cb;
                devices.clear();
                scanning.setValue(Boolean.TRUE);
                ListUpdater scanListener = new ListUpdater(devices, 0);
                ResetAction onStop = new ResetAction(scanning, 10);

                gattDiagnostics.getClass();
                BluetoothManager manager = gattDiagnostics.bluetoothManager;
                BluetoothAdapter adapter = manager.getAdapter();

                if (adapter == null || !adapter.isEnabled()) {
                    scanning.setValue(Boolean.FALSE);
                    return unit;
                }

                // Any earlier scan is stopped and pendingWrites is emptied before running is set
                // and the new callback is stored.
                gattDiagnostics.stopScan();
                gattDiagnostics.pendingWrites.clear();

                scanListener.o(I1.t_2.d);
                gattDiagnostics.running = true;

                BleScanCallback2 callback = new BleScanCallback2(gattDiagnostics, scanListener, onStop);
                gattDiagnostics.scanCallback = callback;

                // Scan mode 2 is ScanSettings.SCAN_MODE_LOW_LATENCY. A null scanner skips
                // startScan, yet the timeout below is still posted.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(2).build();
                BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

                if (scanner != null) {
                    scanner.startScan(null, settings, callback);
                }

                Handler handler = gattDiagnostics.handler;

                // Timeout handler runs 12 s after the scan starts
                long delay = SystemClock.uptimeMillis() + 12000L;

                BackgroundTask timeout = new BackgroundTask(gattDiagnostics, 7, onStop);
                // Posting with gattDiagnostics.token lets the pending timeout be removed later
                // through that token. When it runs, it executes BackgroundTask kind 7 with the
                // onStop action.
                handler.postAtTime(timeout, gattDiagnostics.token, delay);
                return unit;
            }
            case 3: {
                GattDiagnostics diagnostics = (GattDiagnostics)ctx;
                diagnostics.stopScan();
                // The scan is stopped every time, but the cancel log line and finish run only
                // while finished is false.
                if (!diagnostics.finished) {
                    diagnostics.log("Abgebrochen.");
                    diagnostics.finish();
                }

                // Duration 1 is Toast.LENGTH_LONG. The toast is shown before the st action runs.
                Toast.makeText((Context)cb, ((Context)cb).getString(R.string.diag_cancelled), 1).show();
                ((U1.a)st).c();
                return unit;
            }
            case 4: {
                String number = (String)cb;
                Context dialContext = (Context)ctx;
                ((G.b0_2)st).setValue(null);

                // state is cleared before the try, so it is reset even when dialing throws.
                try {
                    // Keep only digits and '+' for the dialer
                    StringBuilder digits = new StringBuilder();
                    // For input +1 (555) 010-2 the loop keeps +15550102. Character.isDigit also
                    // accepts non-ASCII digits.
                    int length = number.length();
                    while (index < length) {
                        char ch = number.charAt(index);
                        if (Character.isDigit(ch) || ch == '+') {
                            digits.append(ch);
                        }

                        ++index;
                    }

                    String cleaned = digits.toString();
                    Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");

                    StringBuilder telBuilder = new StringBuilder();
                    telBuilder.append("tel:");
                    telBuilder.append(cleaned);

                    String tel = telBuilder.toString();
                    Uri uri = Uri.parse(tel);

                    String action = "android.intent.action.DIAL";
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call. Any exception from parsing or starting the activity goes to X1.a.c
                    // instead of propagating.
                    Intent intent = new Intent(action, uri);
                    dialContext.startActivity(intent);
                } catch (Throwable error) {
                    X1.a.c(error);
                }

                return unit;
            }
            case 5: {
                G.b0_2 fileState = (G.b0_2)st;
                FileLoader loader = new FileLoader((File)cb, fileState, null);
                f2.x_2.q((k2.d_2)ctx, null, 0, loader, 3);
                return unit;
            }
            case 6: {
                SavedRoute route = (SavedRoute)st;
                Context routeContext = (Context)cb;
                ShowTrackListAction showAction = new ShowTrackListAction(routeContext, route, null);
                f2.x_2.q((k2.d_2)ctx, null, 0, showAction, 3);
                return unit;
            }
            case 7: {
                Boolean busy = Boolean.TRUE;
                G.b0_2 sflow = (G.b0_2)st;
                // The busy flag is set to true before the SpeedAction, which receives the same
                // state, is passed to the callback.
                sflow.setValue(busy);
                Context speedContext = (Context)ctx;
                SpeedAction speedAction = new SpeedAction(speedContext, sflow, 0);
                ((U1.c_2)cb).o(speedAction);
                return unit;
            }
            case 8: {
                Config config = (Config)st;
                Context shareContext = (Context)cb;
                ShareGpxAction shareAction = new ShareGpxAction(shareContext, config, null);
                f2.x_2.q((k2.d_2)ctx, null, 0, shareAction, 3);
                return unit;
            }
            case 9: {
                G.b0_2 c21 = (G.b0_2)st;
                // The current selection is read and handed on before the state is replaced by
                // I1.v_2.d and the ctx flag is set to false.
                Set selection = (Set)c21.getValue();
                U1.c_2 selected = (U1.c_2)cb;
                selected.o(selection);
                c21.setValue(I1.v_2.d);
                ((G.b0_2)ctx).setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                SavedRoute route = (SavedRoute)cb;
                AppViewModel viewModel = (AppViewModel)ctx;
                // A one-element set holding only this route's id goes to DeleteRoutesBlock. The
                // screen state is set to TRIPS right after the block is handed to f2.x_2.q.
                java.util.Set routeIds = Collections.singleton(route.routeId);
                Intrinsics.checkNotNullExpressionValue(routeIds, "singleton(...)");
                DeleteRoutesBlock block = new DeleteRoutesBlock(viewModel, routeIds, null);
                f2.x_2.q(androidx.lifecycle.N_2.g(viewModel), null, 0, block, 3);
                Screen trips = Screen.TRIPS;
                ((G.b0_2)st).setValue(trips);
                return unit;
            }
            case 11: {
                c.h_2 launcher = (c.h_2)st;
                Context permissionContext = (Context)cb;
                // When L0.a.o returns non-zero for POST_NOTIFICATIONS, the launcher's N is called
                // with that permission. The service start below runs either way.
                if (L0.a.o(permissionContext, "android.permission.POST_NOTIFICATIONS") != 0) {
                    String permission = "android.permission.POST_NOTIFICATIONS";
                    launcher.N(permission);
                }

                AppViewModel viewModel = (AppViewModel)ctx;
                Context appContext = viewModel.d();
                // The START action reaches LocationService through startForegroundService on the
                // context from viewModel.d().
                Intent intent = new Intent(appContext, LocationService.class)
                        .setAction("de.dalrafen.boatspeedy.action.START");
                Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
                appContext.startForegroundService(intent);
                return unit;
            }
            default: {
                AppViewModel viewModel = (AppViewModel)ctx;
                ScanDevice device = (ScanDevice) cb;
                Intrinsics.checkNotNullParameter(device, "device");

                String name = device.name;
                String address = device.address;
                // The settings key comes from the device name and address. The BMS type falls back
                // from st to the device's detected type and then to JBD.
                String key = SettingsKeys.keyFor(name, address);
                BmsType bms = (BmsType)st;
                if (bms == null) {
                    BmsType detected = device.bms;
                    bms = detected == null ? BmsType.JBD : detected;
                }

                // batteries is read from the current Settings value held by trackFlow; a null or
                // empty list skips the duplicate check.
                List batteries = ((Settings)((i2.U_2)viewModel.trackFlow.d).getValue()).batteries;
                // An already saved battery is opened instead of being added again
                if (batteries != null && !batteries.isEmpty()) {
                    Iterator iterator = batteries.iterator();
                    while (iterator.hasNext()) {
                        // Addresses are compared with equals, so a difference in letter case
                        // counts as a different battery.
                        if (((SavedBattery)iterator.next()).address.equals(address)) {
                            viewModel.navigateToAddress(address);
                            return unit;
                        }
                    }
                }

                // Only an address not already saved reaches AddBatteryCoroutine, which gets the
                // current list, the device, the key and the BMS type.
                AddBatteryCoroutine addBattery = new AddBatteryCoroutine(viewModel, batteries, device, key, bms, null);
                f2.x_2.q(androidx.lifecycle.N_2.g(viewModel), null, 0, addBattery, 3);
                return unit;
            }
        }
    }

    // The drawer's battery-type menu: the form with the files' other names.

    /** Kind 1 (selects the BMS type and closes the menu), with callback and state under their other names. */
    public MultiStepAction(functions.OneArgFunction callback, BmsType context, compose.MutableState state) {
        // The callback is cast to U1.c_2 and the state is converted through G.b0_2.of before
        // delegating.
        this((U1.c_2) callback, context, G.b0_2.of(state));
    }
}
