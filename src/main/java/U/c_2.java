package U;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

/** androidx.compose.ui.contentcapture.AndroidContentCaptureManager (U.c_2): a final class, so held and handed on. */
public final class c_2 {
    public final AndroidContentCaptureManager manager;

    public c_2(AndroidContentCaptureManager manager) {
        this.manager = manager;
    }
}
