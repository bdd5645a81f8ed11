/*
 * Parcelable record of an intent sender, an optional fill-in intent and two int flag values,
 * rebuilt from a parcel through the kind-1 SwitchParcelCreator.
 */
package ipc.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new SwitchParcelCreator(1);
    public final IntentSender sender;
    public final Intent fillIntent;
    public final int flags;
    public final int flagsMask;

    /**
     * Reads the fields in the exact order writeToParcel writes them: sender, fill intent, flags,
     * then mask. Changing one side without the other misreads every later field.
     */
    public IntentSenderRequest(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // The sender must be present and fails this check if null, while the fill intent may be
        // null.
        Intrinsics.checkNotNull(readParcelable);
        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        this.sender = (IntentSender) readParcelable;
        this.fillIntent = intent;
        this.flags = readInt;
        this.flagsMask = readInt2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.sender, i);
        dest.writeParcelable(this.fillIntent, i);
        dest.writeInt(this.flags);
        dest.writeInt(this.flagsMask);
    }
}
