package S;

import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * R8-merged holder in androidx.compose.ui (S.a): d = ComposedModifierKt.materializeModifier,
 * b(modifier, factory) = Modifier.composed(factory), and the fields a and b =
 * AbsoluteAlignment.TopLeft and TopRight (the selection handles' popup alignments).
 */
public final class a {
    private a() {
    }

    /** AbsoluteAlignment.TopLeft */
    public static final i_2 a = new AlignmentRef(AbsoluteAlignment.INSTANCE.getTopLeft());
    /** AbsoluteAlignment.TopRight */
    public static final i_2 b = new AlignmentRef(AbsoluteAlignment.INSTANCE.getTopRight());

    /** materializeModifier(composer, modifier): composed modifiers made into real ones. */
    public static q_2 d(Object composer, Object modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier(G.p_2.unwrap(composer), q_2.unwrap(modifier)));
    }

    /**
     * Modifier.composed(factory) (no inspector info): the factory gets the modifier, the files'
     * composer and the changed flags, as its Kotlin signature (Modifier, Composer, Int) says.
     */
    @SuppressWarnings("unchecked")
    public static q_2 b(Object modifier, Object factory) {
        final Function3<Object, Object, Object, Object> f = (Function3<Object, Object, Object, Object>) factory;
        Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> real =
            (m, c, changed) -> q_2.unwrap(f.invoke(q_2.of(m), G.p_2.wrap(c), changed));
        return q_2.of(ComposedModifierKt.composed(q_2.unwrap(modifier), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), real));
    }
}
