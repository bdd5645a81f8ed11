package z;

public class ClickCallback {
}
