package vector;

/** VectorKt.DefaultFillType under the name vector.VectorDefaults.defaultFillType. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultFillType = e0.G_2.a;
}
