/*
 * Holds the arguments of the selection handle popup's content and, each time it is composed,
 * either skips or emits SelectionHandleContent with them. The fields are fixed at construction, so
 * every composition draws the same handle.
 */
package z;

import androidx.compose.ui.platform.ViewConfiguration;

/**
 * The content lambda of SelectionHandle's popup (z.c_2): the handle icon with the caller's view
 * configuration, at least handleSize large (see SelectionHandleContent).
 */
public final class c_2 implements U1.e_2<Object, Object, Object> {
    public final ViewConfiguration config;
    public final long handleSize;
    public final boolean isLeft;
    public final Object modifier;
    public final j_2 offsetProvider;

    public c_2(ViewConfiguration config, long handleSize, boolean isLeft, Object modifier, j_2 offsetProvider) {
        this.config = config;
        this.handleSize = handleSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object k(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = G.p_2.unwrap(composer);
        // Skips only when the low two bits of changed equal 2 and the composer is skipping:
        // changed 6 gives 6 & 3 = 2 and may skip, while changed 3 always composes.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The modifier is unwrapped from the app's modifier type before the call.
            SelectionHandleContent.SelectionHandleContent(config, handleSize, isLeft, S.q_2.unwrap(modifier), offsetProvider, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
