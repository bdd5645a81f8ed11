package app.device;

import androidx.compose.foundation.interaction.FocusInteraction;

/** androidx.compose.foundation.interaction.FocusInteraction.Unfocus under the renamer's name app.device.RemoveDeviceEvent: it holds the real one. */
public class RemoveDeviceEvent implements ScanEvent {
    public final FocusInteraction.Unfocus real;

    /** The interaction this one ends. */
    public final AddDeviceEvent key;

    public RemoveDeviceEvent(AddDeviceEvent key) {
        this.key = key;
        this.real = new FocusInteraction.Unfocus(key.real);
    }

    @Override
    public FocusInteraction.Unfocus real() {
        return real;
    }
}
