package app.device;

import androidx.compose.foundation.interaction.DragInteraction;

/** androidx.compose.foundation.interaction.DragInteraction.Start under the renamer's name app.device.PressEvent: it holds the real one. */
public class PressEvent implements ScanEvent {
    public final DragInteraction.Start real;

    public PressEvent() {
        this.real = new DragInteraction.Start();
    }

    @Override
    public DragInteraction.Start real() {
        return real;
    }
}
