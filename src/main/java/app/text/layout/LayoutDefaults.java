package app.text.layout;

import androidx.compose.ui.text.android.LayoutCompat;

/** The LayoutCompat object (see LayoutStyle) under the name app.text.layout.LayoutDefaults.DEFAULT_STYLE. */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final LayoutStyle DEFAULT_STYLE = new LayoutStyle(LayoutCompat.INSTANCE);
}
