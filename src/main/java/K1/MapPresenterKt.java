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

    // Constraints helpers of androidx.compose.ui.unit that SoundPlayerKt's computeConstraints calls.

    /**
     * ConstraintsKt.maxAllowedForSize(size): the largest other dimension that packs beside size
     * (262142 below 8191, 65534 below 32767, 32766 below 65535, 8190 below 262143); larger sizes
     * cannot be packed and throw.
     */
    public static int clampToPositive(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight): the packed Constraints. */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
