/*
 * On-click action that puts LoadingState.INSTANCE into the shared state, then hands a StateLoader
 * built from enabled and that state to f2.x_2.q on the captured scope; c() forwards to invoke.
 */
package app.ui;

import G.MutableState;
import U1.Function0;

public final class ScopedStateAction implements U1.a {
    public final k2.d_2 scope;
    public final MutableState state;
    public final boolean enabled;

    public ScopedStateAction(k2.d_2 scope, MutableState state, boolean enabled) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        state.setValue(LoadingState.INSTANCE);
        StateLoader block = new StateLoader(enabled, state, null);
        f2.x_2.q(scope, null, 0, block, 3);
        return kotlin.Unit.INSTANCE;
    }

    /** U1.a's name of invoke (the scaffold hands it on as a U1.a). */
    @Override
    public final Object c() {
        return invoke();
    }
}
