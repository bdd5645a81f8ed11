package app.battery;

/**
 * The command bytes sent for each ResetMode (TaskAction: ordinal 0, 1, 2). Nothing in the code
 * gives these bytes (no frame, comment or test names them), so they are left empty: an empty key
 * sends nothing. Fill them in once the BMS commands are known.
 */
public final class Keys {
    /** ResetMode.ZERO. */
    public static final byte[] firstModeKey = new byte[0];
    /** ResetMode.FULL. */
    public static final byte[] secondModeKey = new byte[0];
    /** ResetMode.CLEAR. */
    public static final byte[] thirdModeKey = new byte[0];

    private Keys() {
    }
}
