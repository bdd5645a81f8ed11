/*
 * A platform RippleDrawable with a black ripple colour and, when bounded, a white ColorDrawable
 * mask, which reports itself as projected only inside getDirtyBounds of an unbounded instance.
 */
package app.flow;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import app.color.BlackColorValue;

public final class RippleDrawableCompat extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public BlackColorValue rippleState;
    public Integer rippleColor;

    public RippleDrawableCompat(boolean bounded) {
        super(ColorStateList.valueOf(0xFF000000), null,
                bounded ? new ColorDrawable(0xFFFFFFFF) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            // projected is true only while super.getDirtyBounds runs for an unbounded drawable. It
            // is reset right after, so isProjected returns false outside that call unless the
            // field is set elsewhere.
            this.projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        this.projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
