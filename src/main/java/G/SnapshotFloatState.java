/*
 * Keeps a float in a Compose snapshot state, boxes it for the generic getValue and setValue, and
 * makes it Parcelable. The parcel layout is a single float: writeToParcel stores the current value
 * and CREATOR reads it back into a fresh state.
 */
package G;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** The state that mutableFloatStateOf makes for the files: the real snapshot float state, as G.e0_2; Parcelable as the real one. */
public class SnapshotFloatState extends SnapshotMutableFloatStateImpl implements e0_2, Parcelable {
    public SnapshotFloatState(float value) {
        super(value);
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(Float value) {
        // Unboxes the argument, so a null value throws NullPointerException.
        setFloatValue(value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<SnapshotFloatState> CREATOR = new Parcelable.Creator<SnapshotFloatState>() {
        @Override
        public SnapshotFloatState createFromParcel(Parcel parcel) {
            return new SnapshotFloatState(parcel.readFloat());
        }

        @Override
        public SnapshotFloatState[] newArray(int size) {
            return new SnapshotFloatState[size];
        }
    };
}
