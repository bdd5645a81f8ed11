package I;

import androidx.compose.runtime.collection.MutableVector;

/**
 * androidx.compose.runtime.collection.MutableVector (final, so wrapped): b(element) is add. The
 * files name it only as the receiver of a bound vector::add reference (SettingsSetterReference2's
 * default branch, R8's merge of ScrollCapture's candidates::add into the setter references).
 */
public final class EventChannel {
    public final MutableVector vector;

    public EventChannel(MutableVector vector) {
        this.vector = vector;
    }

    /** MutableVector.add(element): appends it and returns true. */
    public boolean b(Object element) {
        return this.vector.add(element);
    }
}
