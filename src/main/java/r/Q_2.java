package r;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.RowScope under the name r.Q_2 (r.S_2 is its instance). */
public interface Q_2 extends layout.ButtonScope {
    /** weight(modifier, 1f, fill) */
    default S.q_2 a(Object modifier, boolean fill) {
        return Real.out(weight(Real.modifier(modifier), 1.0f, fill));
    }
}
