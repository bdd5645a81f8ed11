package app.device;

import androidx.compose.foundation.interaction.PressInteraction;

/** androidx.compose.foundation.interaction.PressInteraction.Release under the renamer's name app.device.DisconnectedEvent: it holds the real one. */
public class DisconnectedEvent implements DeviceFoundEvent {
    /** The press this one ends. */
    public final ConnectedEvent ripple;
    public final PressInteraction.Release real;

    public DisconnectedEvent(ConnectedEvent ripple) {
        this.ripple = ripple;
        this.real = new PressInteraction.Release(ripple.real);
    }

    @Override
    public PressInteraction.Release real() {
        return real;
    }
}
