package S;

/**
 * androidx.compose.ui.Modifier (S.q_2; also ui.Modifier and modifier.ModifierHolder, which it
 * extends; K0.Modifier is ResolvedTextDirection, not a Modifier). A modifier made by the real
 * library is handed to the files wrapped (of(m)); unwrap(m) gives the real one back. e(other) is
 * then(other).
 */
public interface q_2 extends ui.Modifier, modifier.ModifierHolder {

    /** then(other) */
    default q_2 e(androidx.compose.ui.Modifier other) {
        return of(unwrap(this).then(unwrap(other)));
    }

    /** The modifier as one of the files' names: itself, the companion, or a wrapper of the real one. */
    static q_2 of(androidx.compose.ui.Modifier m) {
        if (m == null) {
            return null;
        }
        if (m instanceof q_2) {
            return (q_2) m;
        }
        if (m == androidx.compose.ui.Modifier.Companion) {
            return n_2.a;
        }
        return new WrappedModifier(m);
    }

    /** The real modifier behind one of the files' modifiers (or the argument itself). */
    static androidx.compose.ui.Modifier unwrap(Object m) {
        if (m instanceof WrappedModifier) {
            return ((WrappedModifier) m).real;
        }
        if (m instanceof n_2) {
            return androidx.compose.ui.Modifier.Companion;
        }
        if (m instanceof layout.FillElement) {
            return ((layout.FillElement) m).real;
        }
        return (androidx.compose.ui.Modifier) m;
    }
}
