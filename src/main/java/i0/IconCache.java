package i0;

/** androidx.compose.ui.text.style.TextOverflow on the int value (R8 merged it as i0.IconCache): i = equals (2 = Ellipsis). */
public final class IconCache {
    private IconCache() {
    }

    public static boolean i(int overflow, int other) {
        return overflow == other;
    }
}
