/*
 * Copies a captured list into the shown-items state only while the pending-click state holds null.
 * It runs as a two-argument block: k builds a fresh copy through b with the same list and both
 * states, then calls r with Unit.
 */
package app.ui;

import java.util.List;

public final class SetIfNullCoroutine extends N1.i_2 implements U1.e_2 {
    public final List $items;
    public final G.b0_2 $pendingClick$delegate;
    public final G.b0_2 $shownItems$delegate;

    public SetIfNullCoroutine(List list, G.b0_2 mutableState, G.b0_2 mutableState2, L1.d_2 continuation) {
        super(2, continuation);
        this.$items = list;
        this.$pendingClick$delegate = mutableState;
        this.$shownItems$delegate = mutableState2;
    }

    @Override
    public final L1.d_2 b(L1.d_2 completion, Object value) {
        return new SetIfNullCoroutine(this.$items, this.$pendingClick$delegate, this.$shownItems$delegate, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((SetIfNullCoroutine) b((L1.d_2) p2, p1)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object value) {
        X1.a.C(value);
        // While a click is pending, the shown items keep their earlier value; the list replaces
        // them only if the pending value is null at the moment r runs.
        if (this.$pendingClick$delegate.getValue() == null) {
            this.$shownItems$delegate.setValue(this.$items);
        }
        return kotlin.Unit.INSTANCE;
    }
}
