package ipc.parcel;

import android.content.Intent;

// Stands for androidx.activity.result.ActivityResult under the name ipc/parcel/SwitchParcelCreator uses
// (kind 0): the same class as e.b_2.
public final class ActivityResult extends e.b_2 {
    public ActivityResult(Intent data, int resultCode) {
        super(data, resultCode);
    }
}
