/*
 * Runs as a two-state suspend block. The first pass copies the battery list, appends the new
 * SavedBattery and hands the list to the repository's update. If that update suspends, its
 * completion re-enters r at label 1. The connect call runs only after the write has returned.
 */
package app.ui;

import app.battery.BleManager;
import app.battery.BmsType;
import app.battery.ScanDevice;
import app.route.TaskDispatcher;
import app.settings.CacheRefresher;
import app.settings.SavedBattery;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a scanned battery (MultiStepAction, after the type was chosen or detected): appends it to
 * the saved batteries (active, its advertised name kept as bleName), writes the list to the settings
 * store (TaskDispatcher's saved-battery writer), then connects to it under the saved name and type.
 */
public final class AddBatteryCoroutine extends N1.i_2 implements U1.e_2 {
    public final AppViewModel viewModel;
    public final List batteries;
    public final ScanDevice device;
    public final String name;
    public final BmsType bms;
    public int label;

    public AddBatteryCoroutine(AppViewModel viewModel, List batteries, ScanDevice device, String name, BmsType bms, L1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.batteries = batteries;
        this.device = device;
        this.name = name;
        this.bms = bms;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        // Each start gets a fresh instance with label 0, so the block can be started more than
        // once.
        return new AddBatteryCoroutine(viewModel, batteries, device, name, bms, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((AddBatteryCoroutine) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        switch (label) {
            case 0: {
                X1.a.C(result);
                // A null list starts an empty one, and the copy leaves the caller's list
                // untouched.
                ArrayList list = batteries == null ? new ArrayList() : new ArrayList(batteries);
                list.add(new SavedBattery(device.address, name, true, device.name, bms));
                CacheRefresher repository = viewModel.getRepository();
                // This is set before the suspending call so that a resume goes to case 1 instead
                // of appending again.
                label = 1;
                Object written = repository.update(new TaskDispatcher(repository, list), this);
                // Returning the suspend marker ends this pass.
                if (written == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return written;
                }
                break;
            }
            case 1:
                X1.a.C(result);
                break;
            default:
                // Any other label means r was resumed without being started through k.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        BleManager.connect(viewModel.getApplication(), device.address, name, bms);
        return kotlin.Unit.INSTANCE;
    }
}
