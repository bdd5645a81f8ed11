package app.text.segment;

/**
 * androidx.compose.ui.text.android.selection.SegmentFinder under the name
 * app.text.segment.SegmentFinder: the real interface (previous/next start and end boundaries of
 * words, graphemes …; -1 when there is none), so a finder of the library passes as one.
 */
public interface SegmentFinder extends androidx.compose.ui.text.android.selection.SegmentFinder {
}
