package androidx.compose.foundation.layout;

import layout.FillElement;

import r.LayoutCalls;
import S.q_2;
import r.Real;

/**
 * androidx.compose.foundation.layout.SizeKt under the name c_2: a = FillWholeMaxWidth,
 * c = FillWholeMaxSize (fillMaxWidth()/fillMaxSize() on the companion, which are those elements);
 * the size functions take Dp as plain floats.
 */
public final class c_2 {
    public static final FillElement a = new FillElement(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f));
    public static final FillElement b = new FillElement(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f));
    public static final FillElement c = new FillElement(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));

    private c_2() {
    }

    /** height(height) */
    public static S.q_2 c(Object modifier, float height) {
        return Real.out(LayoutCalls.height(Real.modifier(modifier), height));
    }

    /** size(size) */
    public static S.q_2 j(Object modifier, float size) {
        return Real.out(LayoutCalls.size(Real.modifier(modifier), size));
    }

    /** size(width, height) */
    public static S.q_2 k(Object modifier, float width, float height) {
        return Real.out(LayoutCalls.size(Real.modifier(modifier), width, height));
    }

    /** width(width) */
    public static S.q_2 n(Object modifier, float width) {
        return Real.out(LayoutCalls.width(Real.modifier(modifier), width));
    }
}
