package app.device;

public class AddDeviceEvent {
}
