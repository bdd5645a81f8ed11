package v;

/** foundation.text's Float.ceilToIntPx() in the holder SoundPlayerKt calls (v.Density.k): ceil, then rounded to Int. */
public final class Density {
    private Density() {
    }

    public static int k(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
