package j;

// Stands for androidx.collection.ArrayMap.
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
