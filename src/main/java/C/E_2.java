package C;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.material.ripple.RippleContainer;

/**
 * material-ripple's RippleContainer (the ViewGroup that lends RippleHostViews to ripples) under its
 * minified name C.E_2: holds the real container. a(view) is createAndAttachRippleContainerIfNeeded,
 * a(ripple) is getRippleHostView.
 */
public final class E_2 {
    public final RippleContainer real;

    public E_2(RippleContainer real) {
        this.real = real;
    }

    /** The view's RippleContainer child, or a new one added to it. */
    public static E_2 a(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof RippleContainer) {
                return new E_2((RippleContainer) child);
            }
        }
        RippleContainer container = new RippleContainer(view.getContext());
        view.addView(container);
        return new E_2(container);
    }

    /** The host view lent to this ripple (a free one, or the least recently used one taken back). */
    public w_2 a(b_2 ripple) {
        return new w_2(real.getRippleHostView(ripple));
    }
}
