package v;

public class CancellableCallback {
}
