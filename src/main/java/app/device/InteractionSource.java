package app.device;

public class InteractionSource {
}
