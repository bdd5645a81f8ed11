/*
 * Wraps a Compose snapshot state that holds any object and makes it Parcelable. writeToParcel
 * stores the value, then an int code for the mutation policy (0 never-equal, 1 structural, 2
 * referential); CREATOR reads both back in that order and rebuilds the state with the matching
 * policy.
 */
package G;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state that mutableStateOf makes for the files: the real snapshot state (as
 * ParcelableSnapshotMutableState, which is final), under all names of MutableState (G.b0_2).
 * It is Parcelable as the real one is, so saved instance state can hold it.
 */
public class SnapshotState extends SnapshotMutableStateImpl<Object> implements b0_2, Parcelable {
    public SnapshotState(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value must be a type that Parcel.writeValue can write.
        parcel.writeValue(getValue());
        SnapshotMutationPolicy<Object> policy = getPolicy();
        int code;
        // Policies are matched by reference against the three library policies; any other policy
        // throws below, after the value has already gone into the parcel.
        if (policy == SnapshotStateKt.neverEqualPolicy()) {
            code = 0;
        } else if (policy == SnapshotStateKt.structuralEqualityPolicy()) {
            code = 1;
        } else if (policy == SnapshotStateKt.referentialEqualityPolicy()) {
            code = 2;
        } else {
            throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
        }
        parcel.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.ClassLoaderCreator<SnapshotState> CREATOR = new Parcelable.ClassLoaderCreator<SnapshotState>() {
        @Override
        @SuppressWarnings("unchecked")
        public SnapshotState createFromParcel(Parcel parcel, ClassLoader loader) {
            // A null loader, as the one-argument createFromParcel passes, falls back to this
            // class's own loader.
            Object value = parcel.readValue(loader != null ? loader : SnapshotState.class.getClassLoader());
            // Reads in the order writeToParcel wrote, value first and then the code; for example,
            // code 1 restores structuralEqualityPolicy.
            int code = parcel.readInt();
            SnapshotMutationPolicy<?> policy;
            if (code == 0) {
                policy = SnapshotStateKt.neverEqualPolicy();
            } else if (code == 1) {
                policy = SnapshotStateKt.structuralEqualityPolicy();
            } else if (code == 2) {
                policy = SnapshotStateKt.referentialEqualityPolicy();
            } else {
                // Any code outside 0 to 2 throws here instead of picking a policy.
                throw new IllegalStateException("Unsupported MutableState policy " + code + " was restored");
            }
            return new SnapshotState(value, (SnapshotMutationPolicy<Object>) policy);
        }

        @Override
        public SnapshotState createFromParcel(Parcel parcel) {
            return createFromParcel(parcel, null);
        }

        @Override
        public SnapshotState[] newArray(int size) {
            return new SnapshotState[size];
        }
    };
}
