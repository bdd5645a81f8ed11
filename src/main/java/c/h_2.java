package c;

import androidx.activity.result.ActivityResultLauncher;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult
// returns; final in the library, so this class holds it; activity.ActionTarget is its other name): N(input) is
// launch(input).
public final class h_2 extends activity.ActionTarget {
    public h_2(ActivityResultLauncher<?> launcher) {
        super(launcher);
    }

    public final void N(Object input) {
        launch(input, null);
    }
}
