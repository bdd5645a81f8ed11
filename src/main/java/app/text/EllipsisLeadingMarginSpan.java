/*
 * Reserves no margin width and draws nothing in the margin. When Android draws the margin for the
 * layout's last line and that line is ellipsized, it shifts the canvas sideways by the sum of the
 * left and right ellipsis offsets from RouteUtilsKt. Because the canvas itself is moved, any later
 * drawing on it lands at the shifted position.
 */
package app.text;

import app.text.layout.LayoutDefaults;
import app.text.layout.LayoutStyle;

import app.gpx.RouteUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {

    /**
     * Returns 0, so the span never indents a line; its only effect is the canvas shift in
     * drawLeadingMargin.
     */
    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int currentMarginLocation, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineOfCurrentText = layout.getLineForOffset(start);
        // Acts only when the line holding start is the final line of the layout; every earlier
        // line returns here untouched.
        if (lineOfCurrentText != layout.getLineCount() - 1) {
            return;
        }
        LayoutStyle defaults = LayoutDefaults.DEFAULT_STYLE;
        // An ellipsis count of zero means the last line fits, so no shift is applied.
        if (layout.getEllipsisCount(lineOfCurrentText) <= 0) {
            return;
        }
        // Shift the ellipsized last line by its left and right ellipsis padding.
        float ellipsisLeft = RouteUtilsKt.getEllipsisLeftOffset(layout, lineOfCurrentText, paint);
        float leftOffset = RouteUtilsKt.getEllipsisRightOffset(layout, lineOfCurrentText, paint) + ellipsisLeft;
        // A zero sum skips the translate; offsets of 4 and 6, for example, move the canvas 10
        // pixels right. The translation is not undone here.
        if (leftOffset != 0.0f) {
            Intrinsics.checkNotNull(canvas);
            canvas.translate(leftOffset, 0.0f);
        }
    }
}
