package q0;

import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode setter (SetMeasurePolicy, SetModifier, SetResolvedCompositionLocals,
 * SetCompositeKeyHash) as the files hold it (q0.i_2; also node.NodeSetter). It calls the real
 * setter with the real value behind the files' wrappers (S.q_2 modifiers, G.m0_2 local maps).
 */
public final class i_2 implements node.NodeSetter {
    public final Function2<Object, Object, kotlin.Unit> real;

    @SuppressWarnings("unchecked")
    public i_2(Function2<?, ?, kotlin.Unit> real) {
        this.real = (Function2<Object, Object, kotlin.Unit>) real;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return real.invoke(node, unwrap(value));
    }

    /** The real value behind a wrapper of the files. */
    public static Object unwrap(Object value) {
        if (value instanceof S.q_2) {
            return S.q_2.unwrap(value);
        }
        return G.d_2.unwrapValue(value);
    }
}
