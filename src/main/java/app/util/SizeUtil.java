package app.util;

/** androidx.compose.ui.geometry.Size on packed values under the name app.util.SizeUtil: width and height. */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static float width(long size) {
        return L0.Units.sizeWidth(size);
    }

    public static float height(long size) {
        return L0.Units.sizeHeight(size);
    }
}
