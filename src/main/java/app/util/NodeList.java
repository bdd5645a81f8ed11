package app.util;

import java.util.Arrays;

/**
 * androidx.collection.LongSparseArray as the pointer code holds it, under the name app.util.NodeList:
 * values by long key; count, items (the values) and dirty (the garbage flag) are its fields,
 * get(index) is valueAt(index).
 */
public class NodeList {
    public long[] keys = new long[4];
    public Object[] items = new Object[4];
    public int count;
    public boolean dirty;

    public int size() {
        return count;
    }

    public Object get(int index) {
        return items[index];
    }

    /** The value for a key, or null. */
    public Object find(long key) {
        for (int i = 0; i < count; i++) {
            if (keys[i] == key) {
                return items[i];
            }
        }
        return null;
    }

    public void put(long key, Object value) {
        for (int i = 0; i < count; i++) {
            if (keys[i] == key) {
                items[i] = value;
                return;
            }
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            items = Arrays.copyOf(items, count * 2);
        }
        keys[count] = key;
        items[count++] = value;
    }

    public void remove(long key) {
        for (int i = 0; i < count; i++) {
            if (keys[i] == key) {
                System.arraycopy(keys, i + 1, keys, i, count - i - 1);
                System.arraycopy(items, i + 1, items, i, count - i - 1);
                items[--count] = null;
                return;
            }
        }
    }
}
