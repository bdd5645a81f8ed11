/*
 * Row body that emits one segmented button per entry of items, in list order. An entry is selected
 * when Intrinsics.areEqual matches it to selectedValue. Its click action wraps onSelect with the
 * item, and its label comes from a kind-0 ChoiceItemContent built from content, the item and
 * itemFlags.
 */
package app.ui;

import G.ComposerImpl;
import kotlin.jvm.functions.Function0;
import U1.Function1;
import U1.Function3;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedButtonRow implements Function3 {
    public final List items;
    public final Object selectedValue;
    public final Function1 onSelect;
    public final Function3 content;
    public final int itemFlags;

    public SegmentedButtonRow(List items, Object selectedValue, Function1 onSelect, Function3 content, int itemFlags) {
        this.items = items;
        this.selectedValue = selectedValue;
        this.onSelect = onSelect;
        this.content = content;
        this.itemFlags = itemFlags;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        D.Y2 $this$SingleChoiceSegmentedButtonRow = (D.Y2) rowScope;
        ComposerImpl $composer = (ComposerImpl) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$SingleChoiceSegmentedButtonRow, "$this$SingleChoiceSegmentedButtonRow");
        // When bits 1 and 2 of changed are clear, 4 is added if composer.g reports true and 2
        // otherwise; changed 16 with false becomes 18, which takes the N() path if z() is true.
        if (($changed & 6) == 0) {
            $changed |= $composer.g($this$SingleChoiceSegmentedButtonRow) ? 4 : 2;
        }
        if (($changed & 19) == 18 && $composer.z()) {
            $composer.N();
        } else {
            int index = 0;
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after overflowing past Integer.MAX_VALUE entries;
                // I1.m_2.L() is then called and the loop throws.
                if (index < 0) {
                    I1.m_2.L();
                    throw null;
                }
                // Several equal items are all shown selected, and a null selectedValue selects
                // null items.
                boolean selected = Intrinsics.areEqual(item, this.selectedValue);
                $composer.T(-181037111);
                boolean controller = $composer.g(this.onSelect) | $composer.i(item);
                Object head = $composer.I();
                // The click action is rebuilt only when the composer checks on onSelect or on the
                // item report a change, or when I() returns G.l_2.a.
                if (controller || head == G.l_2.a) {
                    Function1 function1 = this.onSelect;
                    head = new ActionRunnable2(function1, 8, item);
                    $composer.c0(head);
                }
                Function0 tailLock = (Function0) head;
                $composer.q(false);
                D.I2 companion = D.I2.a_2;
                // D.I2.c receives the position and the list size, and $changed & 14 passes on only
                // the scope bits.
                D.Q2.a($this$SingleChoiceSegmentedButtonRow, selected, tailLock, D.I2.c(index, this.items.size(), $composer), null, false, null, null, null, null, O.f_2.b(125234905, new ChoiceItemContent(this.content, item, this.itemFlags), $composer), $composer, $changed & 14, 6);
                index = nextIndex;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
