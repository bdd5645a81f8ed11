package layout;

import androidx.compose.ui.Modifier;

/**
 * androidx.compose.foundation.layout.RowScopeInstance under the name layout.ModifierFactories; instance is an r.S_2
 * of its own (not r.S_2.a: when r.S_2 is initialised first, its a is still null while this class is initialised).
 */
public abstract class ModifierFactories implements ButtonScope {
    public static final ModifierFactories instance = r.S_2.make();

    /** weight(modifier, 1f, fill) */
    public final S.q_2 weight(Object modifier, boolean fill) {
        return r.Real.out(weight(r.Real.modifier(modifier), 1.0f, fill));
    }
}
