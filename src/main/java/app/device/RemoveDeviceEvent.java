package app.device;

public class RemoveDeviceEvent {
}
