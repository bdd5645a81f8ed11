package app.event;

/**
 * The hit test of androidx.compose.ui.node.LayoutNode under the name app.event.EventSink:
 * dispatch(position, result, isTouchEvent, isInLayer) adds the nodes under a packed Offset to result.
 */
public interface EventSink {
    void dispatch(long position, HitTestResult result, boolean isTouchEvent, boolean isInLayer);
}
