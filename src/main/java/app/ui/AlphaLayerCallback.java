/*
 * Callback whose variant picks the action: variant 0 pushes the number produced by source into the
 * received Z.I_2 through g, and every other variant ignores its Boolean argument and only invokes
 * source.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaLayerCallback implements U1.c_2 {
    public final int variant;
    public final U1.a source;

    public AlphaLayerCallback(U1.a source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object o(Object value) {
        switch (this.variant) {
            case 0:
                Z.I_2 graphicsLayer = (Z.I_2) value;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // source.c() must return a Number, and its float value is read again on every call
                // rather than cached.
                graphicsLayer.g(((Number) this.source.c()).floatValue());
                return kotlin.Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                this.source.c();
                return kotlin.Unit.INSTANCE;
        }
    }
}
