/*
 * A row scope whose modifier factories all delegate straight to RowScopeInstance, so a row block
 * gets this object as its receiver and still gets the library's own weight, align and alignBy
 * modifiers.
 */
package r;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/** androidx.compose.foundation.layout.RowScopeInstance under the name r.S_2; a is the instance. */
public final class S_2 extends layout.ModifierFactories implements Q_2 {
    /**
     * The shared instance; Real.scope hands it to row content in place of the library's RowScope
     * receiver.
     */
    public static final S_2 a = new S_2();

    private S_2() {
    }

    /** A further instance (stateless, as RowScopeInstance), for layout.ModifierFactories.instance. */
    public static S_2 make() {
        // It holds no state, so any instance behaves the same as a.
        return new S_2();
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Weight and fill pass through unchanged; Q_2.a calls this with weight 1f.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
