package w0;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

/**
 * androidx.compose.ui.scrollcapture.ScrollCaptureCandidate, which Compose keeps package-private, so
 * this holds the same four values: a scrollable node found for scroll capture, its depth, its
 * viewport in window coordinates and its layout coordinates. The files only pass it on
 * (SettingsSetterReference2's default branch adds it to an I.EventChannel).
 */
public final class Message {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    public Message(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
