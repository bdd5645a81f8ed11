/*
 * Updates the shared Q.t_2 items from a callback value. Kind 0 replaces the whole content with a
 * given List, and any other kind appends one String.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdater implements U1.c_2 {
    public final int kind;
    public final Q.t_2 items;

    public ListUpdater(Q.t_2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object o(Object value) {
        switch (this.kind) {
            case 0:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "list");
                Q.t_2 items = this.items;
                // Clearing first makes the result equal the new list. An empty list leaves items
                // empty, and skipping the clear would keep stale entries.
                items.clear();
                items.addAll(list);
                return kotlin.Unit.INSTANCE;
            default:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                this.items.add(it);
                return kotlin.Unit.INSTANCE;
        }
    }
}
