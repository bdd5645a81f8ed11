package presenter;

import androidx.activity.result.contract.ActivityResultContract;

// Stands for androidx.activity.result.contract.ActivityResultContract (the contract half of the registry's
// CallbackAndContract and of its launchers, ipc/parcel); f.a extends it.
public abstract class MapPresenterKt extends ActivityResultContract<Object, Object> {
}
