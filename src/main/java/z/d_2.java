/*
 * Captures SelectionHandle's arguments and its changed flags, so the recompose scope can call
 * LayoutHelpers.selectionHandle again with identical inputs whenever it is invalidated.
 */
package z;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart lambda of SelectionHandle (LayoutHelpers.selectionHandle): reruns it with the same arguments. */
public final class d_2 implements U1.e_2<Object, Object, Object> {
    public final j_2 offsetProvider;
    public final boolean isStartHandle;
    public final K0.h_2 direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final S.q_2 modifier;
    public final int changed;

    public d_2(j_2 offsetProvider, boolean isStartHandle, K0.h_2 direction, boolean handlesCrossed, long minTouchTargetSize,
            S.q_2 modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object k(Object composer, Object ignored) {
        // ORing 1 into the stored flags marks this as a forced recomposition, and
        // updateChangedFlags converts them for the new call; for example, stored 6 becomes 7
        // first. The second argument of k is not used.
        app.layout.render.LayoutHelpers.selectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
            minTouchTargetSize, modifier, (G.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
