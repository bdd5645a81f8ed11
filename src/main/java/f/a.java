package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// Stands for the ActivityResultContracts classes that R8 merged into one, kind choosing the contract:
// 0 OpenDocument (String[] mime types -> Uri), 1 RequestMultiplePermissions (String[] -> Map<String, Boolean>),
// 2 RequestPermission (String -> Boolean). Every member hands on to the real contract.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a extends presenter.MapPresenterKt {
    public final int kind;
    public final ActivityResultContract contract;

    public a(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.OpenDocument();
                break;
            case 1:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            default:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }
}
