package b;

// Stands for androidx.activity.ComponentActivity (activity.ComponentActivity extends this class); d is its
// lifecycle (the LifecycleRegistry) and v the static that R8 reads to initialise the class.
public class m_2 extends androidx.activity.ComponentActivity implements androidx.lifecycle.t_2 {
    public static int v;

    public final androidx.lifecycle.m_2 d = new androidx.lifecycle.m_2(getLifecycle());

    // LifecycleOwner.getLifecycle() under its minified name: the same lifecycle as d
    @Override
    public androidx.lifecycle.m_2 c() {
        return this.d;
    }
}
