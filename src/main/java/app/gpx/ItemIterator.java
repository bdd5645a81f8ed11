package app.gpx;

import java.util.Iterator;
import java.util.List;

/**
 * kotlin.collections.AbstractList's iterator as R8 left it (an enum's entries walked in order);
 * the int is R8's merged-class kind and is 0 here. Hands on to the list's own iterator.
 */
public final class ItemIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public ItemIterator(int kind, List<?> list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
