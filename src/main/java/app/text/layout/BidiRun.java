package app.text.layout;

/**
 * androidx.compose.ui.text.android.LayoutHelper.BidiRun under the name app.text.layout.BidiRun:
 * one directional run of a line, from start to end (exclusive).
 */
public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
}
