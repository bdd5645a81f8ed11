package z;

public class ToggleState {
}
