/*
 * Measures and hit-tests text on Android layouts. measure returns the pixel bounds of a text
 * range, working piece by piece when metric-affecting spans change the paint inside it.
 * findOffsetInLine fills a buffer of character edges for one line and splits the line into bidi
 * runs. It then visits the runs forward or backward to find the first segment start, or last
 * segment end, whose bounds satisfy a predicate against a rectangle; getCharRight reads that
 * buffer. getLineIndexForOffset settles which line a boundary offset belongs to, and hasSpanOfType
 * tests for a span class.
 */
package app.text.layout;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.text.predicate.RectPredicate;
import app.text.segment.SegmentFinder;

import java.text.Bidi;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class TextLayoutUtils {
    public static final TextMeasurer SHARED_MEASURER = new TextMeasurer();

    /**
     * Returns bounds whose left is 0 and whose right is the summed width of the pieces, with top
     * and bottom widened over all pieces.
     */
    public static final Rect measure(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 also counts a span that begins exactly at start, so
            // the piecewise path runs whenever a metric-affecting span starts or ends inside the
            // range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect spanBounds = new Rect();
                TextPaint spanPaint = new TextPaint();
                int spanEnd;
                // Each piece lies between consecutive span transitions, so one set of spans
                // applies to all its characters. For "abcdef" with a size span on 2..4, the pieces
                // are [0,2), [2,4) and [4,6), and their widths add up.
                for (int currentStart = start; currentStart < end; currentStart = spanEnd) {
                    spanEnd = spanned.nextSpanTransition(currentStart, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(currentStart, spanEnd, MetricAffectingSpan.class);
                    // Resetting from the base paint for each piece stops one piece's span changes
                    // from carrying over to the next.
                    spanPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Empty spans do not affect the measured text.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint);
                        }
                    }
                    TextPaintHelper.getTextBounds(spanPaint, text, currentStart, spanEnd, spanBounds);
                    bounds.right = spanBounds.width() + bounds.right;
                    // bounds starts as all zeros, so top stays at most 0 and bottom at least 0
                    // even if every piece lies wholly above or below the baseline.
                    bounds.top = Math.min(bounds.top, spanBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        TextPaintHelper.getTextBounds(paint, text, start, end, bounds);
        return bounds;
    }

    // The buffer holds a (left, right) pair per character.
    public static final float getCharRight(int offset, int arrayStart, float[] array) {
        // For offset 5 in a buffer starting at offset 3, the right edge is at index (5 - 3) * 2 +
        // 1 = 5, and the left edge is at the index before it.
        return array[(offset - arrayStart) * 2 + 1];
    }

    /**
     * An offset inside a line maps to that line. At a line boundary, beingStart true gives the
     * line that ends there and false gives the line that starts there.
     */
    public static final int getLineIndexForOffset(Layout layout, int offset, boolean beingStart) {
        int line;
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineIndex = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(lineIndex);
        int lineEnd = layout.getLineEnd(lineIndex);
        if (lineStart != offset) {
            if (lineEnd != offset) {
                return lineIndex;
            }
        }
        if (lineStart == offset) {
            if (beingStart) {
                line = lineIndex - 1;
            } else {
                line = lineIndex;
            }
        } else if (beingStart) {
            line = lineIndex;
        } else {
            line = lineIndex + 1;
        }
        return line;
    }

    public static final int findOffsetInLine(TextLayout textLayout, Layout layout,
            TrackingGestureState trackingGestureState, int lineIndex, RectF rectangle, SegmentFinder segmentFinder,
            RectPredicate predicate, boolean findBeginning) {
        int top = layout.getLineTop(lineIndex);
        int bottom = layout.getLineBottom(lineIndex);
        int lineStart = layout.getLineStart(lineIndex);
        int lineEnd = layout.getLineEnd(lineIndex);
        // An empty line has no characters to match, so it reports -1 at once.
        if (lineStart == lineEnd) {
            return -1;
        }
        // Two floats per character, left then right; entries are read later at (offset -
        // lineStart) * 2.
        int bufferSize = (lineEnd - lineStart) * 2;
        float[] widthBuffer = new float[bufferSize];
        Layout textLayoutLayout = textLayout.layout;
        int arrayStart = textLayoutLayout.getLineStart(lineIndex);
        int arrayEnd = textLayout.getLineEnd(lineIndex);
        // Throws when the text layout's line holds more characters than the buffer sized from
        // layout.
        if (bufferSize < (arrayEnd - arrayStart) * 2) {
            throw new IllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
        }
        HorizontalPositions positions = new HorizontalPositions(textLayout);
        boolean isLtrLine = textLayoutLayout.getParagraphDirection(lineIndex) == 1;
        int arrayIndex = 0;
        for (int index = arrayStart; index < arrayEnd; index++) {
            boolean isRtlChar = textLayoutLayout.isRtlCharAt(index);
            float left;
            float right;
            // For a left-to-right character, the position at its own offset is its left edge and
            // the position after it is its right edge; for a right-to-left character the two swap.
            // The last argument is true when the character's direction matches the line's.
            if (isLtrLine && !isRtlChar) {
                left = positions.get(index, false, false, true);
                right = positions.get(index + 1, true, true, true);
            } else if (isLtrLine && isRtlChar) {
                right = positions.get(index, false, false, false);
                left = positions.get(index + 1, true, true, false);
            } else if (isRtlChar) {
                right = positions.get(index, false, false, true);
                left = positions.get(index + 1, true, true, true);
            } else {
                left = positions.get(index, false, false, false);
                right = positions.get(index + 1, true, true, false);
            }
            widthBuffer[arrayIndex] = left;
            widthBuffer[arrayIndex + 1] = right;
            arrayIndex += 2;
        }
        Layout stateLayout = (Layout) trackingGestureState.layout;
        int paragraphStart = stateLayout.getLineStart(lineIndex);
        int paragraphEnd = stateLayout.getLineEnd(lineIndex);
        int startParagraphIndex = trackingGestureState.getParagraphForOffset(paragraphStart, false);
        int startParagraphOffset = trackingGestureState.getParagraphStart(startParagraphIndex);
        Bidi currentBidi = trackingGestureState.getParagraphBidi(startParagraphIndex);
        Bidi lineBidi;
        BidiRun[] runs;
        // Line Bidi offsets are relative to the line, so adding paragraphStart, the line's start,
        // makes each run absolute; odd embedding levels are right-to-left.
        if (currentBidi != null && (lineBidi = currentBidi.createLineBidi(paragraphStart - startParagraphOffset,
                paragraphEnd - startParagraphOffset)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new BidiRun[runCount];
            for (int i = 0; i < runCount; i++) {
                runs[i] = new BidiRun(lineBidi.getRunStart(i) + paragraphStart, lineBidi.getRunLimit(i) + paragraphStart,
                        lineBidi.getRunLevel(i) % 2 == 1);
            }
        } else {
            // Without paragraph Bidi data the whole line is one run, with the direction of its
            // first character.
            runs = new BidiRun[]{new BidiRun(paragraphStart, paragraphEnd, stateLayout.isRtlCharAt(paragraphStart))};
        }
        // Runs are visited front to back when looking for the beginning, back to front otherwise.
        IntProgression range;
        if (findBeginning) {
            range = new IntRange(0, runs.length - 1);
        } else {
            int lastRun = runs.length - 1;
            range = new IntProgression(lastRun, 0, -1);
        }
        int current = range.getFirst();
        int last = range.getLast();
        int step = range.getStep();
        if (step > 0 && current <= last || step < 0 && last <= current) {
            while (true) {
                BidiRun run = runs[current];
                boolean isRtl = run.isRtl;
                // Holds the run start until a match is found, then the found offset or -1.
                int runStart = run.start;
                int runEnd = run.end;
                float runLeft;
                // runLeft and runRight bound the run on screen: in a right-to-left run the last
                // character is leftmost and the first is rightmost.
                if (isRtl) {
                    runLeft = widthBuffer[(runEnd - 1 - lineStart) * 2];
                } else {
                    runLeft = widthBuffer[(runStart - lineStart) * 2];
                }
                float runRight;
                if (isRtl) {
                    runRight = getCharRight(runStart, lineStart, widthBuffer);
                } else {
                    runRight = getCharRight(runEnd - 1, lineStart, widthBuffer);
                }
                boolean rtlRun = run.isRtl;
                search: {
                    if (findBeginning) {
                        float left = rectangle.left;
                        // A run that doesn't overlap the rectangle horizontally ends with runStart
                        // set to -1, moving on to the next run.
                        if (runRight >= left) {
                            float right = rectangle.right;
                            if (runLeft <= right) {
                                int startOffset;
                                // If the rectangle already covers the run's leading edge (its left
                                // side for left-to-right, its right side for right-to-left), the
                                // search starts at the run's first character.
                                if (!rtlRun && left <= runLeft || rtlRun && right >= runRight) {
                                    startOffset = runStart;
                                } else {
                                    // Binary search for the first character inside the rectangle.
                                    int low = runStart;
                                    startOffset = runEnd;
                                    // Lefts rise with offset in a left-to-right run, so low ends
                                    // on the character containing rectangle.left; in a
                                    // right-to-left run the upper bound ends on the first
                                    // character whose left is below rectangle.right. Example:
                                    // ten-pixel characters at offsets 10..19 starting at x = 0,
                                    // with rectangle.left at 35, narrow to low 13, the character
                                    // spanning 30 to 40.
                                    while (startOffset - low > 1) {
                                        int mid = (startOffset + low) / 2;
                                        float midLeft = widthBuffer[(mid - lineStart) * 2];
                                        if (!rtlRun && midLeft > rectangle.left || rtlRun && midLeft < rectangle.right) {
                                            startOffset = mid;
                                        } else {
                                            low = mid;
                                        }
                                    }
                                    if (!rtlRun) {
                                        startOffset = low;
                                    }
                                }
                                // Widens startOffset to the whole segment that ends after it, then
                                // clips that segment to the run.
                                int segmentEnd = segmentFinder.nextEndBoundary(startOffset);
                                if (segmentEnd != -1) {
                                    int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                    if (segmentStart < runEnd) {
                                        if (segmentStart >= runStart) {
                                            runStart = segmentStart;
                                        }
                                        if (segmentEnd > runEnd) {
                                            segmentEnd = runEnd;
                                        }
                                        // Segment bounds take the line's top and bottom, so only
                                        // their horizontal extent changes between candidates.
                                        RectF segmentBounds = new RectF(0.0F, top, 0.0F, bottom);
                                        while (true) {
                                            segmentBounds.left = rtlRun ? widthBuffer[(segmentEnd - 1 - lineStart) * 2]
                                                    : widthBuffer[(runStart - lineStart) * 2];
                                            float segmentRight;
                                            if (rtlRun) {
                                                segmentRight = getCharRight(runStart, lineStart, widthBuffer);
                                            } else {
                                                // Turns the exclusive end into the last character;
                                                // segmentEnd is recomputed before its next use.
                                                segmentEnd--;
                                                segmentRight = getCharRight(segmentEnd, lineStart, widthBuffer);
                                            }
                                            segmentBounds.right = segmentRight;
                                            // On a match, runStart holds the segment's clipped
                                            // start, which becomes the result.
                                            if ((Boolean) predicate.test(segmentBounds, rectangle)) {
                                                break search;
                                            }
                                            // Moves to the next segment; leaving the run ends the
                                            // search in this run.
                                            runStart = segmentFinder.nextStartBoundary(runStart);
                                            if (runStart == -1 || runStart >= runEnd) {
                                                break;
                                            }
                                            segmentEnd = segmentFinder.nextEndBoundary(runStart);
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runStart = -1;
                    } else {
                        float left = rectangle.left;
                        if (runRight >= left) {
                            float right = rectangle.right;
                            if (runLeft <= right) {
                                int endOffset;
                                // If the rectangle covers the run's trailing edge, the run's last
                                // character is the candidate end.
                                if (!rtlRun && right >= runRight || rtlRun && left <= runLeft) {
                                    endOffset = runEnd - 1;
                                } else {
                                    // Binary search for the last character inside the rectangle.
                                    int low = runStart;
                                    int high = runEnd;
                                    // Mirrors the beginning search: a left-to-right run keeps low,
                                    // the last character whose left does not pass rectangle.right,
                                    // and a right-to-left run keeps high.
                                    while (high - low > 1) {
                                        int mid = (high + low) / 2;
                                        float midLeft = widthBuffer[(mid - lineStart) * 2];
                                        if (!rtlRun && midLeft > rectangle.right || rtlRun && midLeft < rectangle.left) {
                                            high = mid;
                                            continue;
                                        }
                                        low = mid;
                                    }
                                    endOffset = rtlRun ? high : low;
                                }
                                // endOffset + 1 finds the start of the segment containing
                                // endOffset, and that segment's end bounds the candidate.
                                int segmentStart = segmentFinder.previousStartBoundary(endOffset + 1);
                                if (segmentStart != -1) {
                                    int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                    if (segmentEnd > runStart) {
                                        if (segmentStart < runStart) {
                                            segmentStart = runStart;
                                        }
                                        if (segmentEnd <= runEnd) {
                                            runEnd = segmentEnd;
                                        }
                                        RectF segmentBounds = new RectF(0.0F, top, 0.0F, bottom);
                                        while (true) {
                                            segmentBounds.left = rtlRun ? widthBuffer[(runEnd - 1 - lineStart) * 2]
                                                    : widthBuffer[(segmentStart - lineStart) * 2];
                                            segmentBounds.right = rtlRun ? getCharRight(segmentStart, lineStart, widthBuffer)
                                                    : getCharRight(runEnd - 1, lineStart, widthBuffer);
                                            if ((Boolean) predicate.test(segmentBounds, rectangle)) {
                                                // The end search returns an exclusive offset, the
                                                // clipped segment end, whereas the beginning search
                                                // returns an inclusive start.
                                                runStart = runEnd;
                                                break search;
                                            }
                                            // Steps back one segment, stopping once the run start
                                            // is reached.
                                            runEnd = segmentFinder.previousEndBoundary(runEnd);
                                            if (runEnd == -1 || runEnd <= runStart) {
                                                break;
                                            }
                                            segmentStart = segmentFinder.previousStartBoundary(runEnd);
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        runStart = -1;
                    }
                }
                // The first run with a match decides the result; later runs are not examined.
                if (runStart >= 0) {
                    return runStart;
                }
                if (current == last) {
                    return -1;
                }
                current += step;
            }
        }
        return -1;
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class expectedSpanType) {
        // Starting at -1 counts a span that begins at offset 0; the result is true when some span
        // of the type starts or ends before the text length.
        return spanned.nextSpanTransition(-1, spanned.length(), expectedSpanType) != spanned.length();
    }
}
