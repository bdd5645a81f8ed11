package app.device;

import androidx.compose.foundation.interaction.HoverInteraction;

/** androidx.compose.foundation.interaction.HoverInteraction.Enter under the renamer's name app.device.FocusEvent: it holds the real one. */
public class FocusEvent implements ScanEvent {
    public final HoverInteraction.Enter real;

    public FocusEvent() {
        this.real = new HoverInteraction.Enter();
    }

    @Override
    public HoverInteraction.Enter real() {
        return real;
    }
}
