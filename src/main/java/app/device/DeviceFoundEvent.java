package app.device;

/** androidx.compose.foundation.interaction.PressInteraction under the renamer's name app.device.DeviceFoundEvent. */
public interface DeviceFoundEvent extends ScanEvent {
}
