package app.device;

import androidx.compose.foundation.interaction.PressInteraction;

/** androidx.compose.foundation.interaction.PressInteraction.Press under the renamer's name app.device.ConnectedEvent (q.l_2 extends it): it holds the real one. */
public class ConnectedEvent implements DeviceFoundEvent {
    public final PressInteraction.Press real;

    public ConnectedEvent(PressInteraction.Press real) {
        this.real = real;
    }

    /** Press(pressPosition): the position as a packed Offset. */
    public ConnectedEvent(long pressPosition) {
        this(newPress(pressPosition));
    }

    static PressInteraction.Press newPress(long pressPosition) {
        return q.Interactions.press(pressPosition);
    }

    /** The position of the press, packed. */
    public final long pressPosition() {
        return q.Interactions.pressPosition(real);
    }

    @Override
    public PressInteraction.Press real() {
        return real;
    }
}
