package app.device;

/** androidx.compose.foundation.interaction.Interaction under the renamer's name app.device.ScanEvent. */
public interface ScanEvent extends androidx.compose.foundation.interaction.Interaction {
    /** The library's interaction this one stands for. */
    androidx.compose.foundation.interaction.Interaction real();
}
