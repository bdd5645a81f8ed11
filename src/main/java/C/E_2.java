package C;

import android.view.ViewGroup;
import androidx.compose.material.ripple.RippleContainer;

/**
 * androidx.compose.material.ripple.RippleContainer (final, so wrapped): the view group under the
 * compose view that hands out RippleHostViews. Static a(view) is Ripple.android.kt's
 * createAndAttachRippleContainerIfNeeded, instance a(key) is getRippleHostView.
 */
public final class E_2 {
    public final RippleContainer container;

    public E_2(RippleContainer container) {
        this.container = container;
    }

    /** The container already attached to view, or a new one attached to it. */
    public static E_2 a(ViewGroup view) {
        for (int index = 0; index < view.getChildCount(); index++) {
            if (view.getChildAt(index) instanceof RippleContainer) {
                return new E_2((RippleContainer) view.getChildAt(index));
            }
        }
        RippleContainer container = new RippleContainer(view.getContext());
        view.addView(container);
        return new E_2(container);
    }

    /** The host view kept for key, or a free one assigned to it. */
    public w_2 a(b_2 key) {
        return new w_2(this.container.getRippleHostView(key));
    }
}
