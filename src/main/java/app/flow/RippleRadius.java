package app.flow;

import app.unit.Density;
import app.util.SizeUtil;

/**
 * material-ripple's getRippleEndRadius under the name app.flow.RippleRadius: half the diagonal of
 * the size, plus 10 dp for a bounded ripple.
 */
public final class RippleRadius {
    private RippleRadius() {
    }

    public static float computeRadius(Density density, boolean bounded, long size) {
        float width = SizeUtil.width(size);
        float height = SizeUtil.height(size);
        float radiusCoveringBounds = (float) Math.sqrt(width * width + height * height) / 2f;
        return bounded ? radiusCoveringBounds + density.toPx(10f) : radiusCoveringBounds;
    }
}
