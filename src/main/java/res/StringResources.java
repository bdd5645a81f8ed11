package res;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

// R8-merged holder: getSavedStateOwner is androidx.savedstate.ViewTreeSavedStateRegistryOwner.get
// (stringResource, from androidx.compose.ui.res, belongs to the Compose UI names).
public final class StringResources {
    private StringResources() {
    }

    public static SavedStateRegistryOwner getSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
