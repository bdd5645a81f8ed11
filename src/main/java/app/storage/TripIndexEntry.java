package app.storage;

import java.util.Map;

/**
 * A key-value entry ordered by its key (app.trip.SortComparator kind 2 compares two of them by key): a java.util.Map.Entry
 * whose key the comparator reads as a field.
 */
public final class TripIndexEntry<K extends Comparable<? super K>, V> implements Map.Entry<K, V> {
    public final K key;
    public final V value;

    public TripIndexEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException("read-only entry");
    }
}
