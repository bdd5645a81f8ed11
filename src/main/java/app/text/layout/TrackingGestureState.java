package app.text.layout;

import androidx.compose.ui.text.android.LayoutHelper;

import java.text.Bidi;

/**
 * androidx.compose.ui.text.android.LayoutHelper under the name app.text.layout.TrackingGestureState:
 * holds the real helper of a platform Layout (its paragraphs and their bidi analysis).
 */
public final class TrackingGestureState {
    public final LayoutHelper real;
    /** The platform Layout. */
    public final Object layout;

    public TrackingGestureState(LayoutHelper real) {
        this.real = real;
        this.layout = real.getLayout();
    }

    public TrackingGestureState(android.text.Layout layout) {
        this(new LayoutHelper(layout));
    }

    public int getParagraphForOffset(int offset, boolean upstream) {
        return real.getParagraphForOffset(offset, upstream);
    }

    public int getParagraphStart(int paragraphIndex) {
        return real.getParagraphStart(paragraphIndex);
    }

    /** analyzeBidi: the paragraph's Bidi, null when it is all left to right. */
    public Bidi getParagraphBidi(int paragraphIndex) {
        return real.analyzeBidi(paragraphIndex);
    }
}
