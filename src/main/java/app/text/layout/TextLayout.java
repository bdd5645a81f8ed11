package app.text.layout;

import android.text.Layout;

/**
 * androidx.compose.ui.text.android.TextLayout under the name app.text.layout.TextLayout: holds the
 * real one; layout is its platform Layout.
 */
public final class TextLayout {
    public final androidx.compose.ui.text.android.TextLayout real;
    public final Layout layout;

    public TextLayout(androidx.compose.ui.text.android.TextLayout real) {
        this.real = real;
        this.layout = real.getLayout();
    }

    /** The line's end offset; an ellipsized line ends at the text end. */
    public int getLineEnd(int lineIndex) {
        return real.getLineEnd(lineIndex);
    }

    public int getLineStart(int lineIndex) {
        return real.getLineStart(lineIndex);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return real.getPrimaryHorizontal(offset, upstream);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return real.getSecondaryHorizontal(offset, upstream);
    }
}
