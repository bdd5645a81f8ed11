package Y;

/** androidx.compose.ui.geometry.Rect with its four edges as fields (Y.FloatRect). */
public final class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The edges of a real Rect. */
    public static FloatRect of(androidx.compose.ui.geometry.Rect rect) {
        return new FloatRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
