package app.battery;

/**
 * The command bytes of the three reset modes (app.ui.Format, which TaskAction also calls ResetMode;
 * its ordinal 0, 1, 2 picks the first, second, third key). Nothing in the code gives these bytes (no
 * frame, comment or test names them), so they are left empty: an empty key sends nothing. Fill them
 * in once the BMS commands are known.
 */
public final class Keys {
    /** Format.ZERO. */
    public static final byte[] firstModeKey = new byte[0];
    /** Format.FULL. */
    public static final byte[] secondModeKey = new byte[0];
    /** Format.CLEAR. */
    public static final byte[] thirdModeKey = new byte[0];

    private Keys() {
    }
}
