package activity;

import androidx.activity.result.ActivityResultLauncher;

// Stands for androidx.activity.compose.ManagedActivityResultLauncher under the name app/ui/CardContentLambda uses
// (the launcher an app-bar action captures: PanelEntry(actionTarget, 0) has the shape of RequestAction(launcher,
// 0), the GPX file picker). c.h_2, the files' main name of the class, extends it.
public abstract class ActionTarget extends base.Units {
    protected ActionTarget(ActivityResultLauncher<?> launcher) {
        super(launcher);
    }
}
