package r0;

/**
 * androidx.compose.ui.platform.WrappedComposition (internal) under its minified name: the composition of a dialog's
 * or popup's layout; e() is dispose(). It wraps the real Composition.
 */
public final class g1_2 {
    public final androidx.compose.runtime.Composition real;

    public g1_2(androidx.compose.runtime.Composition real) {
        this.real = real;
    }

    /** dispose() */
    public void e() {
        this.real.dispose();
    }
}
