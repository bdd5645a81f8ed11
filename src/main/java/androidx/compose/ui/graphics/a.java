package androidx.compose.ui.graphics;

/**
 * R8-merged static holder androidx.compose.ui.graphics.a (GraphicsLayerModifierKt): a =
 * Modifier.graphicsLayer(block). The files' block takes the layer scope as Z.I_2.
 */
public final class a {
    private a() {
    }

    /** Modifier.graphicsLayer(block) */
    public static S.q_2 a(Object modifier, Object block) {
        return S.q_2.of(GraphicsLayerModifierKt.graphicsLayer(S.q_2.unwrap(modifier), Z.I_2.block(block)));
    }
}
