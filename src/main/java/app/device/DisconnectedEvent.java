package app.device;

public class DisconnectedEvent {
}
