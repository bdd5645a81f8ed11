/*
 * Sets layer properties from drag state: u gets offset's float while dragging and 0 otherwise; g
 * gets the animatable's value unless dragging or animation is disabled; i and j get the same
 * factor.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleGraphicsBlock implements U1.c_2 {
    public final m.d_2 animatable;
    public final boolean dragging;
    public final boolean animationDisabled;
    public final G.e0_2 offset;

    public ScaleGraphicsBlock(boolean z, boolean z2, m.d_2 animatable, G.e0_2 mapRotationHolder) {
        this.dragging = z;
        this.animationDisabled = z2;
        this.animatable = animatable;
        this.offset = mapRotationHolder;
    }

    @Override
    public final Object o(Object obj) {
        Z.I_2 graphicsLayer = (Z.I_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        boolean z = this.dragging;
        graphicsLayer.u(z ? this.offset.f() : 0.0f);
        // For example, if both flags are false and c() returns 0.5, g gets 0.5. If either flag is
        // true, g gets 0 and c() is not called.
        graphicsLayer.g((z || this.animationDisabled) ? 0.0f : ((Number) this.animatable.c()).floatValue());
        // Slightly enlarged while dragged.
        float f = z ? 1.03f : 1.0f;
        graphicsLayer.i(f);
        graphicsLayer.j(f);
        return kotlin.Unit.INSTANCE;
    }
}
