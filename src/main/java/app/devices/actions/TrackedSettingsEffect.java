package app.devices.actions;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.battery.BleManager;
import app.settings.SavedBattery;
import app.settings.Settings;
import app.ui.MainViewModel;

/**
 * The main screen's LaunchedEffect(saved batteries): the BLE links follow the saved list. With the
 * BLUETOOTH_CONNECT permission (always on Android before 12), every active saved battery is connected under its
 * saved name and type (BleManager.connect keeps an existing link; closing the links of removed batteries is the
 * view model's settings observer's); trackedState then holds true. Without the permission nothing is connected and trackedState stays false.
 */
public final class TrackedSettingsEffect extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final MainViewModel viewModel;
    public final G.b0_2 trackedState;
    public final G.b0_2 settingsState;

    public TrackedSettingsEffect(Context context, MainViewModel viewModel, G.b0_2 trackedState, G.b0_2 settingsState, L1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.trackedState = trackedState;
        this.settingsState = settingsState;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        return new TrackedSettingsEffect(this.context, this.viewModel, this.trackedState, this.settingsState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((TrackedSettingsEffect) b((L1.d_2) continuation, scope)).r(H1.o_2.a);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        if (Build.VERSION.SDK_INT >= 31 && L0.a.o(this.context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return H1.o_2.a;
        }
        List batteries = ((Settings) this.settingsState.getValue()).batteries;
        Application application = (Application) this.context.getApplicationContext();
        for (Object item : batteries) {
            SavedBattery battery = (SavedBattery) item;
            if (battery.active) {
                BleManager.connect(application, battery.address, battery.name, battery.bms);
            }
        }
        this.trackedState.setValue(Boolean.TRUE);
        return H1.o_2.a;
    }
}
