package layout;

import android.view.ViewGroup;

/**
 * androidx.activity.compose.ComponentActivityKt's DefaultActivityContentLayoutParams under the
 * name layout.LayoutDefaults: the layout params setContent gives its ComposeView.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
