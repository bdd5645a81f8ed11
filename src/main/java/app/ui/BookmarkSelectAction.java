package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The click on a saved route of the trips page (BookmarksListContent mode 1): in edit mode it toggles the route's id
 * in selectedIds, else it opens the route through onOpen.
 */
public final class BookmarkSelectAction implements U1.c_2 {
    public final boolean isEditing;
    public final U1.c_2 onOpen;
    public final G.b0_2 selectedIds;

    public BookmarkSelectAction(boolean isEditing, U1.c_2 onOpen, G.b0_2 selectedIds) {
        this.isEditing = isEditing;
        this.onOpen = onOpen;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object o(Object item) {
        Long id = AppActionsTripStats.itemId(item);
        if (this.isEditing) {
            if (id != null) {
                Set set = new LinkedHashSet((Set) this.selectedIds.getValue());
                if (!set.remove(id)) {
                    set.add(id);
                }
                this.selectedIds.setValue(set);
            }
        } else {
            this.onOpen.o(item);
        }
        return H1.o_2.a;
    }
}
