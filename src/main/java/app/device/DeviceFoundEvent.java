package app.device;

public class DeviceFoundEvent {
}
