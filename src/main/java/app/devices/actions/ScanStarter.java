/*
 * Runs one of two view-model actions chosen by caseIndex. Index 0 hands a DefaultsResetter to
 * f2.x_2.q. Any other index starts a Bluetooth LE scan through the shared static state in
 * BleManager. The scan path creates one BleScanner on first use and caches it, and marks hubState
 * as scanning. If the adapter is present and enabled, it resets the scanner and schedules two
 * tasks on its handler. Otherwise it writes a Bluetooth off message into hubState.
 */
package app.devices.actions;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.N_2;

import app.battery.BatteryHub;
import app.battery.BleManager;
import app.battery.BleScanner;
import app.flow.IndexedTask;
import app.route.MappingFunction;
import app.tasks.ScanStartTask;
import app.ui.DefaultStateProvider;
import app.ui.DefaultsResetter;
import app.ui.MainViewModel;

import i2.U_2;
import kotlin.jvm.internal.Intrinsics;

public final class ScanStarter implements U1.a {
    public final int caseIndex;
    public final MainViewModel settingsRepository;

    public ScanStarter(MainViewModel mainViewModel, int i) {
        this.caseIndex = i;
        this.settingsRepository = mainViewModel;
    }

    @Override
    public final Object c() {
        BatteryHub batteryHub;
        java.util.List list;
        java.util.List list2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainViewModel mainViewModel = this.settingsRepository;
        switch (this.caseIndex) {
            case 0:
                f2.x_2.q(N_2.g(mainViewModel), null, 0, new DefaultsResetter(mainViewModel, null), 3);
                return unit;
            default:
                Object obj = BleManager.hubState;
                Context context = mainViewModel.getApplication();
                // The context is refreshed on every scan start, so BleManager holds the
                // application context from the most recent caller.
                BleManager.context = context.getApplicationContext();
                BleScanner bleScanner = BleManager.scanner;
                // The scanner is built only once; later calls reuse the cached instance together
                // with its handler, token and device collection.
                if (bleScanner == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    bleScanner = new BleScanner(applicationContext, new MappingFunction(8), new MappingFunction(9), new DefaultStateProvider(5));
                    BleManager.scanner = bleScanner;
                }
                // Mark the hub as scanning with an empty device list
                while (true) {
                    U_2 lock = BleManager.hubState;
                    Object value = lock.getValue();
                    batteryHub = (BatteryHub) value;
                    list = I1.t_2.d;
                    list2 = list;
                    // The loop rereads hubState on each pass and repeats until j returns true for
                    // the value just read and the copy built from it.
                    if (lock.j(value, BatteryHub.copy$default(batteryHub, true, list, null, null, 8))) {
                        break;
                    }
                }
                BluetoothAdapter adapter = bleScanner.bluetoothManager.getAdapter();
                // With a missing or disabled adapter, nothing is scheduled and the else branch
                // replaces the scanning state.
                if (adapter != null && adapter.isEnabled()) {
                    // Stopping and clearing first means a repeated call restarts from an empty
                    // device collection and reports that list through onScanResult before scanning
                    // resumes.
                    bleScanner.stopScan();
                    bleScanner.devices.clear();
                    bleScanner.onScanResult.invoke(list2);
                    bleScanner.scanning = true;
                    // Scan mode 2 is the Android constant ScanSettings.SCAN_MODE_LOW_LATENCY.
                    ScanSettings build = new ScanSettings.Builder().setScanMode(2).build();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Both tasks are posted with bleScanner.token, so the handler can remove them
                    // together by that token. Example: at uptime 1,000,000 ms the scan starts at
                    // 1,000,300 and the second task runs at 1,015,000.
                    bleScanner.handler.postAtTime(new ScanStartTask(bleScanner, adapter, build, 1), bleScanner.token, 300 + uptimeMillis);
                    bleScanner.handler.postAtTime(new IndexedTask(15, bleScanner), bleScanner.token, uptimeMillis + 15000);
                } else {
                    while (true) {
                        U_2 lock2 = BleManager.hubState;
                        Object value2 = lock2.getValue();
                        // Writes false and the text Bluetooth off into the hub, replacing the
                        // scanning state written above; the method then returns.
                        if (lock2.j(value2, BatteryHub.copy$default((BatteryHub) value2, false, null, "Bluetooth off", null, 10))) {
                            return unit;
                        }
                    }
                }
                return unit;
        }
    }
}
