package K1;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt members under a half-renamed name in K1. */
public final class MapPresenterKt {
    private MapPresenterKt() {
    }

    /** coerceIn(value, min, max) for Int. */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
