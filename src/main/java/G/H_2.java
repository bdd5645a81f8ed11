package G;

/**
 * androidx.compose.runtime.DisposableEffectScope as the files' effect lambdas receive it (G.H_2):
 * the real scope is final, so G.d_2's DisposableEffect hands the lambda this holder instead.
 */
public class H_2 {
    public final androidx.compose.runtime.DisposableEffectScope scope;

    public H_2(androidx.compose.runtime.DisposableEffectScope scope) {
        this.scope = scope;
    }
}
