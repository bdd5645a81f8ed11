package L0;

/**
 * androidx.compose.ui.unit.Constraints members on the packed value (L0.Constraints): e =
 * hasBoundedWidth, i = maxWidth, k = minWidth, h = maxHeight.
 */
public final class Constraints {
    private Constraints() {
    }

    public static boolean e(long constraints) {
        return Units.constraintsHasBoundedWidth(constraints);
    }

    public static int i(long constraints) {
        return Units.constraintsMaxWidth(constraints);
    }

    public static int k(long constraints) {
        return Units.constraintsMinWidth(constraints);
    }

    public static int h(long constraints) {
        return Units.constraintsMaxHeight(constraints);
    }
}
