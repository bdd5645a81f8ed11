/*
 * Starts a disposable effect and a launched effect keyed on the value of the key state, records
 * each start, launch and dispose in the shared log, then shows the key as text.
 */
package de.dalrafen.boatspeedy.compose;

import java.util.ArrayList;
import java.util.List;

/**
 * Effects the way the files start them: G.d_2.c (DisposableEffect with a key; the effect lambda
 * gets a G.H_2 and returns a G.G_2) and G.d_2.e (LaunchedEffect with a key).
 */
public final class EffectContent implements U1.e_2 {
    /**
     * Static, so entries from every instance and pass pile up in one list.
     */
    public static final List<String> log = new ArrayList<>();
    public final G.b0_2 key;

    public EffectContent(G.b0_2 key) {
        this.key = key;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        // Read once per pass and captured, so the disposer logs the value from the pass that
        // started it, not the state's later value.
        final Object k = key.getValue();
        G.d_2.c(k, new U1.c_2() {
            @Override
            public Object o(Object scope) {
                G.H_2 effectScope = (G.H_2) scope;
                // The " without scope" suffix appears only when the effect scope's field is null.
                log.add("start " + k + (effectScope.scope != null ? "" : " without scope"));
                return (G.G_2) () -> log.add("dispose " + k);
            }
        }, composer);
        G.d_2.e(composer, new U1.e_2() {
            @Override
            public Object k(Object scope, Object continuation) {
                log.add("launch " + k + " in " + (scope instanceof kotlinx.coroutines.CoroutineScope));
                return kotlin.Unit.INSTANCE;
            }
        }, k);
        TestComposables.ShowText("effect " + k, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
