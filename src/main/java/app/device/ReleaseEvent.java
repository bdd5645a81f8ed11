package app.device;

public class ReleaseEvent {
}
