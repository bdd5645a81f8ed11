/*
 * Click handler for one bookmark row that either edits the shared selection or reports the
 * bookmark, depending on the isEditing value captured when it was made.
 */
package app.ui;

import java.util.Set;

import app.trip.Config;

public final class FavoriteToggleAction implements U1.a {
    public final boolean isEditing;
    public final Config bookmark;
    public final U1.c_2 onFavoriteToggle;
    public final G.b0_2 selectedBookmarkIds;

    public FavoriteToggleAction(final boolean isEditing, final Config bookmark, final U1.c_2 onFavoriteToggle, final G.b0_2 selectedBookmarkIds) {
        this.isEditing = isEditing;
        this.bookmark = bookmark;
        this.onFavoriteToggle = onFavoriteToggle;
        this.selectedBookmarkIds = selectedBookmarkIds;
    }

    @Override
    public final Object c() {
        if (this.isEditing) {
            // In edit mode a click toggles the bookmark's id in the selection
            final G.b0_2 mutableState = this.selectedBookmarkIds;
            final Object value = mutableState.getValue();
            final Set set = (Set) value;
            final long l = this.bookmark.id;
            Object object;
            // If the id is already present the new set comes from I1.y_2.C, otherwise from
            // I1.y_2.D; the returned set, not the one read above, is written back through
            // setValue.
            if (set.contains(Long.valueOf(l))) {
                object = I1.y_2.C((Set) mutableState.getValue(), Long.valueOf(l));
            } else {
                object = I1.y_2.D((Set) mutableState.getValue(), Long.valueOf(l));
            }
            mutableState.setValue(object);
        } else {
            // Outside edit mode the selection is left untouched and the bookmark goes to
            // onFavoriteToggle.o.
            this.onFavoriteToggle.o(this.bookmark);
        }

        return kotlin.Unit.INSTANCE;
    }
}
