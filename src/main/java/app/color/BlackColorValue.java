package app.color;

/**
 * androidx.compose.ui.graphics.Color under the name app.color.BlackColorValue: VALUE = Color.Black,
 * withAlpha / applyAlpha (alpha, color) = color.copy(alpha = alpha).
 */
public final class BlackColorValue {
    private BlackColorValue() {
    }

    public static final long VALUE = Z.r_2.b;

    public static long withAlpha(float alpha, long color) {
        return Z.r_2.b(alpha, color);
    }

    public static long applyAlpha(float alpha, long color) {
        return Z.r_2.b(alpha, color);
    }
}
