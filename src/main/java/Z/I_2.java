package Z;

import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * androidx.compose.ui.graphics.GraphicsLayerScope as the files' graphicsLayer blocks call it
 * (Z.I_2): b = alpha, g = rotationZ, i = scaleX, j = scaleY, u = translationY (read from the
 * callers: an alpha block, a scale block that enlarges by 1.03 both ways, rotates by an animated
 * value and moves by a dragged offset). The real scope is a library object, so this holds it;
 * block(f) turns a files' block (U1.c_2 / Function1 on Z.I_2) into a real graphicsLayer block.
 */
public final class I_2 {
    public final GraphicsLayerScope real;

    public I_2(GraphicsLayerScope real) {
        this.real = real;
    }

    public void b(float alpha) {
        real.setAlpha(alpha);
    }

    public void g(float degrees) {
        real.setRotationZ(degrees);
    }

    public void i(float scale) {
        real.setScaleX(scale);
    }

    public void j(float scale) {
        real.setScaleY(scale);
    }

    public void u(float translation) {
        real.setTranslationY(translation);
    }

    /** A real GraphicsLayerScope block that calls the files' block with this wrapper. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1<GraphicsLayerScope, kotlin.Unit> block(Object filesBlock) {
        final kotlin.jvm.functions.Function1<Object, Object> f = (kotlin.jvm.functions.Function1<Object, Object>) filesBlock;
        return scope -> {
            f.invoke(new I_2(scope));
            return kotlin.Unit.INSTANCE;
        };
    }
}
