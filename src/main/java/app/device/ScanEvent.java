package app.device;

public class ScanEvent {
}
