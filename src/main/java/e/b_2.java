/*
 * Parcelling, printing and the code and intent getters all go to the held ActivityResult. Reading
 * from a parcel uses the library's own creator, so whatever writeToParcel wrote is read back in
 * the same format.
 */
package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;

// Stands for androidx.activity.result.ActivityResult (final in the library, so this class wraps one):
// code and intent, parcelled and printed as the real class does.
public class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            // The parcel holds what ActivityResult.writeToParcel wrote, so the library's creator
            // rebuilds the result, which is then wrapped again.
            return new b_2(ActivityResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final ActivityResult result;

    public b_2(ActivityResult result) {
        this.result = result;
    }

    /**
     * The arguments come intent first and code second, so they are swapped into ActivityResult's
     * order of code, then intent.
     */
    public b_2(Intent data, int resultCode) {
        this(new ActivityResult(resultCode, data));
    }

    public final int getResultCode() {
        return this.result.getResultCode();
    }

    public final Intent getData() {
        return this.result.getData();
    }

    @Override
    public String toString() {
        return this.result.toString();
    }

    @Override
    public int describeContents() {
        return this.result.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.result.writeToParcel(dest, flags);
    }
}
