/*
 * Parcelable creator whose kind picks the type it builds: 0 makes an ActivityResult, 1 an
 * IntentSenderRequest, and any other value defers to ParcelImpl, for both single objects and
 * arrays.
 */
package ipc.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchParcelCreator implements Parcelable.Creator {
	public final int kind;

	public SwitchParcelCreator(int i) {
		this.kind = i;
	}

	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The result code comes first, then an int where 0 means no intent follows;
				// otherwise the Intent is read from the rest of the parcel.
				int readInt = parcel.readInt();
				return new ActivityResult((Intent) (parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel)), readInt);
			case 1:
				Intrinsics.checkNotNullParameter(parcel, "inParcel");
				return new IntentSenderRequest(parcel);
			default:
				return ParcelImpl.CREATOR.createFromParcel(parcel);
		}
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int i) {
		switch (this.kind) {
			case 0:
				return new ActivityResult[i];
			case 1:
				return new IntentSenderRequest[i];
			default:
				return new ParcelImpl[i];
		}
	}
}
