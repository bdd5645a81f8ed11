package G;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/**
 * androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under the name G.x_2: the
 * remembered holder of rememberCoroutineScope()'s scope d; when it leaves the composition the
 * scope is cancelled.
 */
public final class x_2 implements RememberObserver {
    public final k2.d_2 d;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public x_2(k2.d_2 scope) {
        this.d = scope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
