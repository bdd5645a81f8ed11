package c;

import androidx.activity.result.ActivityResultLauncher;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult
// returns; final in the library, so this class holds it): N(input) is launch(input).
public final class h_2 extends base.Units {
    public h_2(ActivityResultLauncher<?> launcher) {
        super(launcher);
    }

    public final void N(Object input) {
        launch(input, null);
    }
}
