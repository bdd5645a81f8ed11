package a2;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * kotlin.ranges.IntProgressionIterator under its minified name: f is hasNext (read as a field by
 * the files), a() is nextInt(). Same walk as the real one, which is final.
 */
public final class c_2 extends IntIterator {
    private final int step;
    private final int finalElement;
    public boolean f;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = f ? first : last;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    /** nextInt(). */
    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public int nextInt() {
        return a();
    }
}
