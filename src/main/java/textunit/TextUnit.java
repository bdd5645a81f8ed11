package textunit;

/**
 * androidx.compose.ui.unit.TextUnit (a long value class) under textunit.TextUnit: UNSPECIFIED,
 * equal = equals-impl0, value = getValue-impl, describe = toString-impl.
 */
public final class TextUnit {
    private TextUnit() {
    }

    public static final long UNSPECIFIED = L0.Units.textUnitUnspecified();

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static float value(long unit) {
        return L0.Units.textUnitValue(unit);
    }

    public static String describe(long unit) {
        return L0.Units.textUnitString(unit);
    }
}
