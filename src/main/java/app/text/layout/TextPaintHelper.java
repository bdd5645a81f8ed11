package app.text.layout;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

/**
 * The text bounds of androidx.compose.ui.text.android PaintExtensions (Paint29) under the name
 * app.text.layout.TextPaintHelper: getTextBounds of a CharSequence range, through the
 * CharSequence overload from API 29 and through a String before.
 */
public final class TextPaintHelper {
    private TextPaintHelper() {
    }

    public static void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(text, start, end, bounds);
        } else {
            paint.getTextBounds(text.toString(), start, end, bounds);
        }
    }
}
