package base;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

// Stands for androidx.activity.result.ActivityResultLauncher: hands every call on to the real launcher that
// the registry returned. A subclass built without one (ipc/parcel/NamedRequest, whose methods R8 moved away)
// fails like an unset launcher.
public class Units extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher<Object> launcher;

    public Units() {
        this.launcher = null;
    }

    @SuppressWarnings("unchecked")
    public Units(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    private ActivityResultLauncher<Object> real() {
        if (this.launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return this.launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real().launch(input, options);
    }

    @Override
    public void unregister() {
        real().unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real().getContract();
    }
}
