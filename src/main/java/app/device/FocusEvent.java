package app.device;

public class FocusEvent {
}
