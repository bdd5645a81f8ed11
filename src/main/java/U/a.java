package U;

import android.util.LongSparseArray;

/**
 * androidx.compose.ui.contentcapture (U.a): a(manager, responses) is the body of the runnable that
 * AndroidContentCaptureManager posts to its view with the translation responses (doTranslation).
 */
public final class a {
    private a() {
    }

    /** Applies the translation responses; on the main thread the real manager does it at once. */
    @SuppressWarnings("unchecked")
    public static void a(c_2 manager, LongSparseArray responses) {
        manager.manager.onVirtualViewTranslationResponses$ui_release(manager.manager, responses);
    }
}
