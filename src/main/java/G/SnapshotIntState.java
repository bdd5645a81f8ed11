/*
 * Keeps an int in a Compose snapshot state, boxes it for the generic getValue and setValue, and
 * makes it Parcelable, with one int as the whole parcel layout.
 */
package G;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** The state that mutableIntStateOf makes for the files: the real snapshot int state, as G.f0_2; Parcelable as the real one. */
public class SnapshotIntState extends SnapshotMutableIntStateImpl implements f0_2, Parcelable {
    public SnapshotIntState(int value) {
        super(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        // Unboxing the argument means a null value throws NullPointerException.
        setIntValue(value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the current int is written, which is exactly what createFromParcel reads back; for
        // example, 5 written gives a new state holding 5.
        parcel.writeInt(getIntValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SnapshotIntState> CREATOR = new Parcelable.Creator<SnapshotIntState>() {
        @Override
        public SnapshotIntState createFromParcel(Parcel parcel) {
            return new SnapshotIntState(parcel.readInt());
        }

        @Override
        public SnapshotIntState[] newArray(int size) {
            return new SnapshotIntState[size];
        }
    };
}
