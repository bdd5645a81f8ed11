package app.text.layout;

import androidx.compose.ui.text.android.LayoutCompat;

/**
 * androidx.compose.ui.text.android.LayoutCompat (the object of platform text layout constants) under
 * the name app.text.layout.LayoutStyle: holds the real object. The files only read it as
 * LayoutDefaults.DEFAULT_STYLE, a reference that R8 left where it inlined a layout helper.
 */
public final class LayoutStyle {
    public final LayoutCompat real;

    public LayoutStyle(LayoutCompat real) {
        this.real = real;
    }
}
