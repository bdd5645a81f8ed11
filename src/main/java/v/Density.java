package v;

/** foundation.text's Float.ceilToIntPx() in the holder SoundPlayerKt calls (v.Density.k): ceil, then roundToInt. */
public final class Density {
    private Density() {
    }

    public static int k(float value) {
        return kotlin.math.MathKt.roundToInt((float) Math.ceil(value));
    }
}
