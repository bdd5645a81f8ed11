package e0;

/** androidx.compose.ui.graphics.vector.VectorKt (e0.G_2): a = DefaultFillType (PathFillType.NonZero). */
public final class G_2 {
    private G_2() {
    }

    public static final int a = Vectors.defaultFillType();
}
