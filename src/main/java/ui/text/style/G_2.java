package ui.text.style;

/**
 * androidx.compose.ui.text.TextRange (ui.text.style.G_2) on the packed value: b is TextRange.Zero,
 * b(range) is getCollapsed (start == end).
 */
public final class G_2 {
    public static final long b = 0L;

    private G_2() {
    }

    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
