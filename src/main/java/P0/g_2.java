/*
 * Captures a modifier, content lambda and flags, and replays the layoutContainer call with them
 * each time k runs.
 */
package P0;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart lambda of SimpleLayout (LayoutHelpers.layoutContainer, kind 1): reruns it with the same arguments. */
public final class g_2 implements U1.e_2<Object, Object, Object> {
    public final S.q_2 modifier;
    public final O.a content;
    public final int changed;
    public final int kind;

    public g_2(S.q_2 modifier, O.a content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; ORing in bit 1 marks the rerun as forced, and
     * updateChangedFlags recomputes the remaining flag bits.
     */
    @Override
    public Object k(Object composer, Object ignored) {
        app.layout.render.LayoutHelpers.layoutContainer(modifier, content, (G.p_2) composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
