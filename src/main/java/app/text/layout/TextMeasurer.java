package app.text.layout;

import android.graphics.Canvas;

/**
 * androidx.compose.ui.text.android.TextAndroidCanvas (the SharedTextAndroidCanvas of
 * TextLayout) under the name app.text.layout.TextMeasurer: a Canvas that TextLayout.paint draws
 * through. The files only create it.
 */
public final class TextMeasurer extends Canvas {
}
