package r0;

/**
 * androidx.compose.ui.platform.DisposableSaveableStateRegistry (internal) under its minified name: a is its onDispose
 * action, which dispose runs (ActionRunnable kind 6).
 */
public final class k0_2 {
    public final U1.a a;

    public k0_2(U1.a onDispose) {
        this.a = onDispose;
    }
}
