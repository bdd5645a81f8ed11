package app.util;

/** How a Bluetooth device found by a scan is named in the lists (DeviceInfoContent). */
public final class DeviceNames {
    private DeviceNames() {
    }

    /** The device's advertised name, or its address when it advertises none (null or blank). */
    public static String displayName(String name, String address) {
        return name == null || name.trim().isEmpty() ? address : name;
    }
}
