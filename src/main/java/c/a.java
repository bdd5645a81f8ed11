package c;

// Stands for androidx.activity.compose.ActivityResultLauncherHolder: a is the launcher the registry returned
// (null until registered); its unregister is inlined in app/ui/ActionRunnable.
public final class a {
    public e.e_2 a;

    public a() {
    }

    public a(e.e_2 launcher) {
        this.a = launcher;
    }
}
