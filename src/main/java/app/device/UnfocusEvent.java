package app.device;

public class UnfocusEvent {
}
