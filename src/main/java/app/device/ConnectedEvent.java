package app.device;

public class ConnectedEvent {
}
