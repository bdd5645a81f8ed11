package app.device;

import androidx.compose.foundation.interaction.PressInteraction;

/** androidx.compose.foundation.interaction.PressInteraction.Cancel under the renamer's name app.device.ErrorEvent: it holds the real one. */
public class ErrorEvent implements DeviceFoundEvent {
    /** The press this one ends. */
    public final ConnectedEvent ripple;
    public final PressInteraction.Cancel real;

    public ErrorEvent(ConnectedEvent ripple) {
        this.ripple = ripple;
        this.real = new PressInteraction.Cancel(ripple.real);
    }

    @Override
    public PressInteraction.Cancel real() {
        return real;
    }
}
