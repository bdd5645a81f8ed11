package app.device;

public class CancelEvent {
}
