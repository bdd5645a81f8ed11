/*
 * Connects to each active saved battery that has no link yet, then sets a started flag so the work
 * is not repeated. r does nothing while $scanStarted$delegate reads true. It also does nothing
 * unless the Settings read from $scanResults$delegate holds at least one active battery and the
 * BLUETOOTH_CONNECT call returns 0. It then sets the flag and calls BleManager.connect for every
 * active battery whose address is missing from the hub's links. b makes a fresh instance for a new
 * continuation, and k runs r on that instance.
 */
package app.devices.actions;

import android.app.Application;
import android.content.Context;

import app.battery.BatteryHub;
import app.battery.BleManager;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.ui.MainViewModel;

import G.b0_2;

import i2.U_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BluetoothScanStarter extends N1.i_2 implements U1.e_2 {
    public final Context $appContext;
    public final b0_2 $scanResults$delegate;
    /**
     * Guard flag: r checks it first and sets it to true before connecting, so any later run that
     * sees true skips the connect pass.
     */
    public final b0_2 $scanStarted$delegate;
    public final MainViewModel $settingsRepository;

    public BluetoothScanStarter(Context context, MainViewModel mainViewModel, b0_2 mutableState, b0_2 mutableState2, L1.d_2 continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$settingsRepository = mainViewModel;
        this.$scanStarted$delegate = mutableState;
        this.$scanResults$delegate = mutableState2;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        // All four captured values are copied, so the new instance differs from this one only in
        // its continuation.
        return new BluetoothScanStarter(this.$appContext, this.$settingsRepository, this.$scanStarted$delegate, this.$scanResults$delegate, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((BluetoothScanStarter) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        b0_2 mutableState = this.$scanStarted$delegate;
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            List list = ((Settings) this.$scanResults$delegate.getValue()).batteries;
            MainViewModel mainViewModel = this.$settingsRepository;
            // A null or empty list ends the run with the flag still false, so a later run checks
            // again.
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                // Go on only if at least one saved battery is active
                do {
                    if (!it.hasNext()) {
                        return kotlin.Unit.INSTANCE;
                    }
                } while (!((SavedBattery) it.next()).active);
                // When this call returns anything other than 0, the flag stays false and nothing
                // is connected, so a later run can try again.
                if (L0.a.o(this.$appContext, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    mutableState.setValue(Boolean.TRUE);
                    Application application = mainViewModel.getApplication();
                    // This list comes from trackFlow's state, not from $scanResults$delegate, so
                    // the batteries filtered here need not be the ones checked above.
                    Iterable iterable = ((Settings) ((U_2) mainViewModel.trackFlow.state).getValue()).batteries;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        if (((SavedBattery) obj2).active) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        SavedBattery battery = (SavedBattery) it2.next();
                        // Example: active A already in links, active B not in links, inactive C:
                        // only B is passed to connect.
                        if (((BatteryHub) ((U_2) mainViewModel.addressBookFlow.state).getValue()).links.get(battery.address) == null) {
                            BleManager.connect(application, battery.address, battery.name, battery.bms);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
