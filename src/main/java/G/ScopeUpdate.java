package G;

import androidx.compose.runtime.ScopeUpdateScope;

/** androidx.compose.runtime.ScopeUpdateScope under the name G.ScopeUpdate: the holder of G.r0_2, with the field block. */
public class ScopeUpdate extends r0_2 {
    /** The restart lambda, (Composer, Int) -> Unit (same as d). */
    public Object block;

    public ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Object block() {
        return block != null ? block : d;
    }
}
