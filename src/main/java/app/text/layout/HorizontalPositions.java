package app.text.layout;

import androidx.compose.ui.text.android.LayoutCompat_androidKt;

/**
 * androidx.compose.ui.text.android.HorizontalPositionCache (package-private in the library) under
 * the name app.text.layout.HorizontalPositions: get(offset, upstream, cache, primary) is the
 * primary or secondary horizontal position of an offset, the last cached one reused.
 */
public final class HorizontalPositions {
    public final TextLayout layout;
    private int cachedKey = -1;
    private float cachedValue;

    public HorizontalPositions(TextLayout layout) {
        this.layout = layout;
    }

    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        boolean atLineEdge = false;
        if (upstream) {
            int line = LayoutCompat_androidKt.getLineForOffset(layout.layout, offset, true);
            atLineEdge = offset == layout.getLineStart(line) || offset == layout.getLineEnd(line);
        }
        int key = offset * 4 + (primary ? (atLineEdge ? 0 : 1) : (atLineEdge ? 2 : 3));
        if (cachedKey == key) {
            return cachedValue;
        }
        float value = primary ? layout.getPrimaryHorizontal(offset, upstream)
                : layout.getSecondaryHorizontal(offset, upstream);
        if (cache) {
            cachedKey = key;
            cachedValue = value;
        }
        return value;
    }
}
