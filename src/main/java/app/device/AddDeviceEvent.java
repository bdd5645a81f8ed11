package app.device;

import androidx.compose.foundation.interaction.FocusInteraction;

/** androidx.compose.foundation.interaction.FocusInteraction.Focus under the renamer's name app.device.AddDeviceEvent: it holds the real one. */
public class AddDeviceEvent implements ScanEvent {
    public final FocusInteraction.Focus real;

    public AddDeviceEvent() {
        this.real = new FocusInteraction.Focus();
    }

    @Override
    public FocusInteraction.Focus real() {
        return real;
    }
}
