package z;

public class ToggleListener {
}
