package app.util;

import java.util.Arrays;

/**
 * androidx.collection.MutableObjectList / androidx.compose.runtime.collection.MutableVector as the
 * ripple code holds them, under the name app.util.EventQueue: items[0 until count] in order.
 */
public class EventQueue {
    public Object[] items = new Object[16];
    public int count;

    public void add(Object element) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = element;
    }

    public void remove(Object element) {
        for (int i = 0; i < count; i++) {
            if (items[i] == element) {
                System.arraycopy(items, i + 1, items, i, count - i - 1);
                items[--count] = null;
                return;
            }
        }
    }

    public void clear() {
        Arrays.fill(items, 0, count, null);
        count = 0;
    }
}
