package model;

import androidx.activity.result.ActivityResultCallback;

// Stands for androidx.activity.result.ActivityResultCallback (the callback half of the registry's
// CallbackAndContract, ipc/parcel/ActionPair).
public interface Element extends ActivityResultCallback<Object> {
}
