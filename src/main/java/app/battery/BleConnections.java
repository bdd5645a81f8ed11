package app.battery;

/** BleManager's link calls under the name the Kotlin files use (RemoveTrackAction.kt). */
public final class BleConnections {
    private BleConnections() {
    }

    public static void disconnect(String address) {
        BleManager.disconnect(address);
    }
}
