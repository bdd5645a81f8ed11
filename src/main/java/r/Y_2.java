package r;

import android.view.View;

/**
 * androidx.compose.foundation.layout.WindowInsetsHolder under its minified name, as far as ResourceReleaser kind 5
 * uses it: s counts the compositions that use the holder of a view, t is the listener that holder put on the view
 * (insets, insets animation and attach state); the last release takes it off.
 */
public class Y_2 {
    public int s;
    public final View.OnAttachStateChangeListener t;

    public Y_2(View.OnAttachStateChangeListener listener) {
        this.t = listener;
    }
}
