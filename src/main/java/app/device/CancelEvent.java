package app.device;

import androidx.compose.foundation.interaction.DragInteraction;

/** androidx.compose.foundation.interaction.DragInteraction.Cancel under the renamer's name app.device.CancelEvent: it holds the real one. */
public class CancelEvent implements ScanEvent {
    public final DragInteraction.Cancel real;

    /** The interaction this one ends. */
    public final PressEvent key;

    public CancelEvent(PressEvent key) {
        this.key = key;
        this.real = new DragInteraction.Cancel(key.real);
    }

    @Override
    public DragInteraction.Cancel real() {
        return real;
    }
}
