package r;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.ColumnScope under the name r.s_2 (r.ColumnScopeRef is its instance). */
public interface s_2 extends layout.ContentScope {
    /** ColumnScopeInstance.weight(modifier, 1f, fill = true) */
    static S.q_2 b(Object modifier) {
        return Real.out(ColumnScopeInstance.INSTANCE.weight(Real.modifier(modifier), 1.0f, true));
    }
}
