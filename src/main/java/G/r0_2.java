package G;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.RecomposeScopeImpl as returned by endRestartGroup (G.p_2.t()): the
 * caller sets d to the lambda that reruns the function; the real scope calls it with the
 * composer, wrapped for the files.
 */
public class r0_2 {
    public final ScopeUpdateScope scope;
    /** The restart lambda, (Composer, Int) -> Unit. */
    public Object d;

    public r0_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    /** The lambda set by the caller. */
    protected Object block() {
        return d;
    }

    /** The block handed to ScopeUpdateScope.updateScope: calls the lambda set on this holder. */
    final Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> restart() {
        return new Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                Object b = block();
                if (b != null) {
                    ((Function2<Object, Object, Object>) b).invoke(p_2.wrap(composer), changed);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
