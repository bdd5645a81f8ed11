package G;

/** androidx.compose.runtime.DisposableEffectResult under the name G.G_2: a() is dispose(). */
public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
