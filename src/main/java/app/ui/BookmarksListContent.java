/*
 * Renders the body of a bookmarks screen inside the given padding, in one of two layouts chosen by
 * mode. Mode 1 hands favoriteBookmarks and the current selection to
 * AppActions.selectableBookmarkList; any other mode lays out otherBookmarks as a column of
 * AppActions.bookmarkRow entries, or a single text line when that list is empty. Both layouts read
 * and write the same selectedBookmarkIds state, whose value is a Set of bookmark ids, and click
 * handlers are cached through the composer and rebuilt only when their inputs change.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import app.trip.Config;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds constructor arguments only; all work happens in j, which receives padding, composer and a
 * change-flag integer.
 */
public final class BookmarksListContent implements U1.f_2 {
    /**
     * 1 selects the favourites layout; every other value selects the otherBookmarks layout.
     */
    public final int mode;
    public final List favoriteBookmarks;
    public final boolean isEditing;
    public final U1.c_2 onOpenBookmark;
    public final List otherBookmarks;
    /**
     * Shared with the handlers built below; its value must be a Set, since every read casts it to
     * Set.
     */
    public final G.b0_2 selectedBookmarkIds;
    public final U1.c_2 onFavoriteToggle;

    public BookmarksListContent(final int mode, final List favoriteBookmarks, final boolean isEditing, final U1.c_2 onOpenBookmark, final List otherBookmarks, final G.b0_2 selectedBookmarkIds, final U1.c_2 onFavoriteToggle) {

        this.mode = mode;
        this.favoriteBookmarks = favoriteBookmarks;
        this.isEditing = isEditing;
        this.onOpenBookmark = onOpenBookmark;
        this.otherBookmarks = otherBookmarks;
        this.selectedBookmarkIds = selectedBookmarkIds;
        this.onFavoriteToggle = onFavoriteToggle;
    }

    @Override
    public final Object j(final Object object, final Object object2, final Object object3) {
        final r.K_2 padding = (r.K_2) object;
        final G.p_2 composer = (G.p_2) object2;
        final int n = ((Number) object3).intValue();
        // Fails at once when padding is null, reporting the name innerPadding.
        Intrinsics.checkNotNullParameter(padding, "innerPadding");
        // The flags are topped up first: if n & 6 is 0, bit 4 or bit 2 is added depending on
        // composer.g(padding). E.g. n = 0 with g false gives 2, and 2 & 0x13 = 2, so the body is
        // built; n = 0x12 keeps its value, 0x12 & 0x13 = 0x12, so only composer.N() runs when
        // composer.z() is true.
        if ((((n & 0x6) == 0 ? (n | (composer.g(padding) ? 0x4 : 0x2)) : n) & 0x13) == 0x12 && composer.z()) {
            composer.N();
        } else {
            // Closed by composer.q(false) in whichever branch runs: at the end of mode 1, or
            // straight away in the other mode.
            composer.T(523008388);
            final G.V_2 empty = G.l_2.a;
            final G.b0_2 selectedIds = this.selectedBookmarkIds;
            final S.n_2 companion = S.n_2.a;
            final int mode = this.mode;
            final boolean isEditing = this.isEditing;
            if (mode == 1) {
                // The selection is read once here and passed down, so the list sees the set as it
                // was at this call.
                final Set set = (Set) selectedIds.getValue();
                composer.T(523012278);
                Object remembered = composer.I();
                // Created once and never rebuilt, because only the marker is checked and no input
                // is compared.
                if (remembered == empty) {
                    remembered = new StateSetterConsumer(selectedIds, 0x8);
                    composer.c0(remembered);
                }
                final U1.c_2 onSelectionChange = (U1.c_2) remembered;
                composer.q(false);
                composer.T(523015778);
                final boolean editingChanged = composer.h(isEditing);
                final U1.c_2 onOpen = this.onOpenBookmark;
                // Only isEditing and onOpenBookmark are compared; selectedIds is captured as it
                // was when the action was made.
                final boolean changed = editingChanged | composer.g(onOpen);
                Object rememberedClick = composer.I();
                if (changed || rememberedClick == empty) {
                    rememberedClick = new ToggleIdAction(isEditing, onOpen, selectedIds);
                    composer.c0(rememberedClick);
                }
                final U1.c_2 onBookmarkClick = (U1.c_2) rememberedClick;
                composer.q(false);
                final S.q_2 modifier = androidx.compose.foundation.layout.b_2.h(companion, padding);
                AppActions.selectableBookmarkList(this.favoriteBookmarks, set, onSelectionChange, onBookmarkClick, modifier, composer, 0x180);
                composer.q(false);
            } else {
                composer.q(false);
                composer.T(523027875);
                // Only otherBookmarks is shown in this branch; favoriteBookmarks is used by mode 1
                // alone.
                final List list = this.otherBookmarks;
                if (list.isEmpty()) {
                    // Centered placeholder text when there is nothing to list
                    final S.q_2 modifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, padding), 0x18);
                    final S.g_2 center = S.b_2.q;
                    final r.r_2 columnPolicy = r.q_2.a(r.k_2.e, center, composer, 0x36);
                    final int compositeKeyHash = composer.P;
                    final G.m0_2 localMap = composer.n();
                    final S.q_2 materialized = S.a.d(composer, modifier);
                    final q0.j_2 constructor = q0.k_2.b;
                    composer.W();
                    // The node sequence of W, then m or f0, then the U setter calls and a final
                    // q(true) appears twice in this method in the same order.
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, columnPolicy);
                    G.d_2.U(composer, q0.k_2.e, localMap);
                    final q0.i_2 setCompositeKeyHash = q0.k_2.g;
                    // The key hash is written only when composer.O_3 is set or the value from
                    // composer.I() differs from composer.P read above.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        A1.O_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    G.d_2.U(composer, q0.k_2.d, materialized);
                    D.W3.b(L0.a.M(2131427824, composer), null, Z.r_2.b(0.6f, ((D.l0_2) composer.l(D.n0.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x0, 0x0, 0x1fffa);
                    // q(true) closes the node opened after W, then q(false) closes T(523027875).
                    composer.q(true);
                    composer.q(false);
                } else {
                    // Closes T(523027875) before the column is set up, whereas the empty case
                    // closes it afterwards.
                    composer.q(false);
                    final S.q_2 modifier = androidx.compose.foundation.layout.b_2.i(L.r_2.M(androidx.compose.foundation.layout.b_2.h(companion, padding), L.r_2.G(composer)), 0x10);
                    final r.r_2 columnPolicy = r.q_2.a(r.k_2.g(0x8), S.b_2.p, composer, 0x6);
                    final int compositeKeyHash = composer.P;
                    final G.m0_2 localMap = composer.n();
                    final S.q_2 materialized = S.a.d(composer, modifier);
                    final q0.j_2 constructor = q0.k_2.b;
                    composer.W();
                    if (composer.O_3) {
                        composer.m(constructor);
                    } else {
                        composer.f0();
                    }
                    G.d_2.U(composer, q0.k_2.f, columnPolicy);
                    G.d_2.U(composer, q0.k_2.e, localMap);
                    final q0.i_2 setCompositeKeyHash = q0.k_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                        A1.O_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    G.d_2.U(composer, q0.k_2.d, materialized);
                    composer.T(1697133304);
                    // Unchecked cast: each element is taken as a Config, and an element of another
                    // type fails here with ClassCastException.
                    for (final Config bookmark : (List<Config>) list) {
                        // Membership is tested with bookmark.id boxed to Long, the same element
                        // type FavoriteToggleAction adds and looks up.
                        final boolean contains = ((Set) selectedIds.getValue()).contains(bookmark.id);
                        composer.T(32607081);
                        final boolean bookmarkChanged = composer.i(bookmark);
                        Object rememberedSelect = composer.I();
                        // The select handler is rebuilt only when composer.i(bookmark) reports a
                        // change or nothing usable is stored.
                        if (bookmarkChanged || rememberedSelect == empty) {
                            rememberedSelect = new ActionRunnable2(bookmark, 0xa, selectedIds);
                            composer.c0(rememberedSelect);
                        }
                        final U1.a onSelect = (U1.a) rememberedSelect;
                        composer.q(false);
                        composer.T(32612308);
                        // The click handler depends on isEditing, the bookmark and
                        // onFavoriteToggle; a change in any of them makes a new
                        // FavoriteToggleAction, so its edit-or-report choice follows the current
                        // isEditing.
                        final boolean stateChanged = composer.h(isEditing) | composer.i(bookmark);
                        final U1.c_2 onToggle = this.onFavoriteToggle;
                        final boolean changed = stateChanged | composer.g(onToggle);
                        Object rememberedClick = composer.I();
                        if (changed || rememberedClick == empty) {
                            rememberedClick = new FavoriteToggleAction(isEditing, bookmark, onToggle, selectedIds);
                            composer.c0(rememberedClick);
                        }
                        final U1.a onClick = (U1.a) rememberedClick;
                        composer.q(false);
                        AppActions.bookmarkRow(bookmark, contains, onSelect, onClick, composer, 0x0);
                    }
                    // q(false) closes T(1697133304) opened before the loop, then q(true) closes
                    // the column.
                    composer.q(false);
                    composer.q(true);
                }
            }
        }
        // Unit is returned on every path, including the one that only calls composer.N().
        return kotlin.Unit.INSTANCE;
    }
}
