package app.device;

public class PressEvent {
}
