/*
 * Removes the cached JSON file of each id in a set from the store's cache directory. b builds a
 * fresh instance with the same set and store, k runs r on that instance and returns kotlin.Unit,
 * and r does the deleting.
 */
package app.route;

import app.util.UtilsKt;
import java.io.File;
import java.util.Iterator;
import java.util.Set;

/** Deletes the cached files of the given ids. */
public final class DeleteStaleFiles extends N1.i_2 implements U1.e_2 {

    public final Set staleIds;
    public final SettingsController store;

    public DeleteStaleFiles(Set set, SettingsController store, L1.d_2 continuation) {
        super(2, continuation);
        this.staleIds = set;
        this.store = store;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new DeleteStaleFiles(this.staleIds, this.store, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        DeleteStaleFiles deleteStaleFiles = (DeleteStaleFiles) b((L1.d_2) obj2, obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deleteStaleFiles.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        UtilsKt.throwIfFailure(obj);
        Iterator it = this.staleIds.iterator();
        while (it.hasNext()) {
            // An id of 7 names "7.json" in cacheDir, the same name SaveCache writes; the boolean
            // from delete is dropped, so an absent file is passed over.
            new File(this.store.cacheDir, ((Number) it.next()).longValue() + ".json").delete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
