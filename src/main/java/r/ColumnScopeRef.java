/*
 * Implements s_2 as one shared object that forwards each method, with its arguments unchanged, to
 * ColumnScopeInstance.INSTANCE.
 */
package r;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.layout.ColumnScopeInstance as the files see it (r.s_2, layout.ColumnScope); a is the instance. */
public final class ColumnScopeRef implements s_2 {
    /**
     * The constructor is private, so this is the only instance; callers compare against it or use
     * it directly.
     */
    public static final ColumnScopeRef a = new ColumnScopeRef();

    private ColumnScopeRef() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Children with weights 1 and 2 share the column's leftover height 1:2; for example, 300
        // px gives 100 and 200. If fill is false, a child may take less than its share.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        // Shifts children horizontally so that the given alignment line lines up across the
        // siblings that use alignBy.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        // The block reads the alignment position, in pixels, from each measured child.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
