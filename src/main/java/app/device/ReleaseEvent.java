package app.device;

import androidx.compose.foundation.interaction.DragInteraction;

/** androidx.compose.foundation.interaction.DragInteraction.Stop under the renamer's name app.device.ReleaseEvent: it holds the real one. */
public class ReleaseEvent implements ScanEvent {
    public final DragInteraction.Stop real;

    /** The interaction this one ends. */
    public final PressEvent key;

    public ReleaseEvent(PressEvent key) {
        this.key = key;
        this.real = new DragInteraction.Stop(key.real);
    }

    @Override
    public DragInteraction.Stop real() {
        return real;
    }
}
