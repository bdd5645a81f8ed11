/*
 * Static helpers: one looks up the SavedStateRegistryOwner of a view through
 * ViewTreeSavedStateRegistryOwner, and the other two resolve string resources by delegating to
 * L0.a.M and L0.a.N with the composer.
 */
package res;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

// R8-merged holder: getSavedStateOwner is androidx.savedstate.ViewTreeSavedStateRegistryOwner.get;
// stringResource and formattedStringResource are androidx.compose.ui.res stringResource(id) and
// stringResource(id, *args).
public final class StringResources {
    private StringResources() {
    }

    public static SavedStateRegistryOwner getSavedStateOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static String stringResource(int id, Object composer) {
        return L0.a.M(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        // formatArgs is passed on as the array itself, so callers build it themselves.
        return L0.a.N(id, formatArgs, composer);
    }
}
