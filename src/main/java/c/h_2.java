package c;

import androidx.activity.result.ActivityResultLauncher;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult
// returns; final in the library, so this class holds it; activity.ActionTarget is its other name): N(input) is
// launch(input).
public final class h_2 extends activity.ActionTarget {
    private static final Map<ActivityResultLauncher<?>, WeakReference<h_2>> HELD = new WeakHashMap<>();

    public h_2(ActivityResultLauncher<?> launcher) {
        super(launcher);
    }

    // The one h_2 of a real launcher: the composition remembers its launcher, so each pass hands the files the
    // same object (keys such as changedInstance(launcher) stay unchanged).
    public static h_2 of(ActivityResultLauncher<?> launcher) {
        synchronized (HELD) {
            WeakReference<h_2> ref = HELD.get(launcher);
            h_2 held = ref == null ? null : ref.get();
            if (held == null) {
                held = new h_2(launcher);
                HELD.put(launcher, new WeakReference<>(held));
            }
            return held;
        }
    }

    public final void N(Object input) {
        launch(input, null);
    }
}
