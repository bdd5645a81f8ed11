/*
 * Content callback that shows LoadStateScreen for the LoadState currently held in state. The reset
 * action is a ScopedStateAction reused until scope or enabled changes. The second callback is a
 * ClientFactory reused until context changes. Each is read from composer.I() and stored with c0
 * when rebuilt.
 */
package app.ui;

import G.ComposerImpl;
import G.MutableState;
import U1.Function0;
import U1.Function1;
import U1.Function2;
import V1.h_2;
import android.content.Context;

public final class SettingsContent3 implements Function2 {
    public final k2.d_2 scope;
    public final boolean enabled;
    public final Context context;
    public final MutableState state;

    public SettingsContent3(k2.d_2 scope, boolean enabled, Context context, MutableState state) {
        this.scope = scope;
        this.enabled = enabled;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // The LoadState is read fresh on every call, so a new value reaches LoadStateScreen
            // even when both stored callbacks are reused.
            LoadState coroutineScope = (LoadState) this.state.getValue();
            composer.T(1759749406);
            boolean resetChanged = composer.i(this.scope) | composer.h(this.enabled);
            Object intervalOrNull = composer.I();
            if (resetChanged || intervalOrNull == G.l_2.a) {
                intervalOrNull = new ScopedStateAction(this.scope, this.state, this.enabled);
                composer.c0(intervalOrNull);
            }
            Function0 onReset = (Function0) intervalOrNull;
            composer.q(false);
            composer.T(1759760079);
            boolean contextChanged = composer.i(this.context);
            intervalOrNull = composer.I();
            if (contextChanged || intervalOrNull == G.l_2.a) {
                intervalOrNull = new ClientFactory(this.context);
                composer.c0(intervalOrNull);
            }
            // ClientFactory is cast to h_2 here and passed on as a Function1, so it must be
            // castable to both.
            h_2 onNameChange = (h_2) intervalOrNull;
            composer.q(false);
            SettingsKt.LoadStateScreen(coroutineScope, onReset, (Function1) onNameChange, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
