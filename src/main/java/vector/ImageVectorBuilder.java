package vector;

import java.util.List;

/** ImageVector.Builder under the name vector.ImageVectorBuilder (addPath, build): the same as e0.e_2. */
public final class ImageVectorBuilder extends e0.e_2 {
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
        float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fill = fill) */
    public static void addPath(e0.e_2 builder, List<?> nodes, Object fill) {
        e0.e_2.a(builder, nodes, fill);
    }

    /** build() */
    public e0.f_2 build() {
        return b();
    }
}
