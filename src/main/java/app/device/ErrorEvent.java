package app.device;

public class ErrorEvent {
}
