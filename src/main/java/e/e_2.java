package e;

import androidx.activity.result.ActivityResultLauncher;

// Stands for the launcher that ActivityResultRegistry.register returns: a is its registry, b its key; launch,
// unregister and getContract go to the real launcher (base.Units).
public final class e_2 extends base.Units {
    public final b.k_2 a;
    public final String b;

    public e_2(b.k_2 registry, String key, ActivityResultLauncher<?> launcher) {
        super(launcher);
        this.a = registry;
        this.b = key;
    }
}
