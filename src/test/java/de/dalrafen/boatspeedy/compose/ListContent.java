/*
 * List content for the lazy-item test: k wraps an Item in an O.a through O.f_2.b and hands it with
 * the item strings to TestComposables.LazyItems. Item.j shows "item " plus its text through
 * ShowText and records the composer it was called with in the static composers set.
 */
package de.dalrafen.boatspeedy.compose;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A lazy list whose item content is a files-style lambda (j(item, composer, changed)) in an O.a. */
public final class ListContent implements U1.e_2 {
    /**
     * Static and shared by every instance; the test empties it before use and expects one entry
     * per item.
     */
    public static final Set<Object> composers = new HashSet<>();
    public final List<String> items;

    public ListContent(List<String> items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object k(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
            return kotlin.Unit.INSTANCE;
        }
        O.a item = O.f_2.b(-4001, new Item(), composer);
        // The O.a is passed where LazyItems expects its item content, cast to a three-argument
        // Kotlin function taking the item text, the composer and the changed bits, the arguments
        // Item.j takes.
        TestComposables.LazyItems(items, (kotlin.jvm.functions.Function3) item, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    public static final class Item implements U1.f_2 {
        @Override
        public Object j(Object text, Object obj, Object obj2) {
            G.p_2 composer = (G.p_2) obj;
            int changed = ((Number) obj2).intValue();
            if ((changed & 17) == 16 && composer.z()) {
                composer.N();
            } else {
                // Only passes that draw record their composer; skipped ones do not.
                composers.add(composer);
                TestComposables.ShowText("item " + text, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
