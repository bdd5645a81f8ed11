package v1;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

/**
 * R8-merged holder (v1.d_2): the fields b, c, d are foundation's HandleImageCache (the selection
 * handle's cached image, its canvas and draw scope); b(start, end) is TextRange(start, end) packed.
 */
public final class d_2 {
    public static ImageBitmap b;
    public static Canvas c;
    public static CanvasDrawScope d;

    private d_2() {
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low 32. */
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
