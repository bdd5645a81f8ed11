package app.actions;

import android.content.Context;
import android.content.Intent;

import app.anchor.AnchorControl;
import app.battery.BleManager;
import app.settings.Settings;
import app.sound.SoundPlayerKt;
import app.ui.MainViewModel;

/**
 * The pages' no-argument view-model actions (SettingsContent), which picks one: 8 sets the anchor and starts the
 * watch with the anchor settings, 9 stops it, 10 silences its alarm (the service's silence action); 12, 13, 14 play
 * the anchor, low-charge and weather alarm sound once (the alarms page's test buttons); 15 stops the battery scan
 * (the add dialog closes); 11 ends the running trip (the dashboard's trip tile: the trip service's STOP).
 */
public final class ViewModelReference implements U1.a {
    public final int which;
    public final MainViewModel viewModel;

    public ViewModelReference(int which, MainViewModel viewModel) {
        this.which = which;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c() {
        Context context = viewModel.getContext();
        Settings settings = viewModel.getSettingsState().getValue();
        switch (which) {
            case 8:
                AnchorControl.start(context, settings);
                break;
            case 9:
                AnchorControl.stop(context);
                break;
            case 11:
                app.trip.TripServiceControl.stop(context);
                break;
            case 10:
                context.startService(new Intent().setClassName(context, AnchorControl.SERVICE).setAction(AnchorControl.ACTION_SILENCE));
                break;
            case 12:
                SoundPlayerKt.playSound(context, settings.anchorSound, false);
                break;
            case 13:
                SoundPlayerKt.playSound(context, settings.socSound, false);
                break;
            case 14:
                SoundPlayerKt.playSound(context, settings.weatherSound, false);
                break;
            case 15:
                if (BleManager.scanner != null) {
                    BleManager.scanner.stopScan();
                }
                break;
            default:
                throw new IllegalArgumentException("ViewModelReference " + which + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
