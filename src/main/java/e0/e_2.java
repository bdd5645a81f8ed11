package e0;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * androidx.compose.ui.graphics.vector.ImageVector.Builder (e0.e_2; vector.ImageVectorBuilder
 * extends it). The constructor takes the $default call's arguments and mask; a(builder, nodes,
 * fill) is addPath(nodes, fill = fill); b() is build().
 */
public class e_2 {
    public final ImageVector.Builder real;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
        long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.real = Vectors.newBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
            tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(pathData, fill = fill); the nodes may be the files' PathStep names or real nodes. */
    public static void a(e_2 builder, List<?> nodes, Object fill) {
        Vectors.addPath(builder.real, PathStep.nodes(nodes), Z.M_2.unwrap(fill));
    }

    /** build() */
    public f_2 b() {
        return new f_2(real.build());
    }
}
