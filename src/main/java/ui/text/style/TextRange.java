package ui.text.style;

/**
 * androidx.compose.ui.text.TextRange on the packed value (start in the high 32 bits, end in the
 * low 32): f = getReversed; c is the class's $stable (0).
 */
public final class TextRange {
    public static final int c = 0;

    private TextRange() {
    }

    /** reversed: start after end */
    public static boolean f(long range) {
        return (int) (range >> 32) > (int) range;
    }
}
