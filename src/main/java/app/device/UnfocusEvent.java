package app.device;

import androidx.compose.foundation.interaction.HoverInteraction;

/** androidx.compose.foundation.interaction.HoverInteraction.Exit under the renamer's name app.device.UnfocusEvent: it holds the real one. */
public class UnfocusEvent implements ScanEvent {
    public final HoverInteraction.Exit real;

    /** The interaction this one ends. */
    public final FocusEvent key;

    public UnfocusEvent(FocusEvent key) {
        this.key = key;
        this.real = new HoverInteraction.Exit(key.real);
    }

    @Override
    public HoverInteraction.Exit real() {
        return real;
    }
}
