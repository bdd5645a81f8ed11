package a2;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntRange under its minified name. IntRange is final, so this extends its base
 * IntProgression with step 1; its iterator is an a2.c_2, as the files' loops expect.
 */
public final class b_2 extends IntProgression {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /** until(from, to): from..to-1, empty when to is Int.MIN_VALUE or not above from. */
    public static b_2 until(int from, int to) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(from, to);
        return new b_2(range.getFirst(), range.getLast());
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
