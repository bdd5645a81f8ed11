/*
 * Collects every route that can be read from the store's cache directory and returns them as a
 * sorted list. k builds a fresh instance through b, which also keeps k's first argument in scope,
 * and returns whatever r yields. r lists the directory, decodes each file and sorts the routes it
 * could read.
 */
package app.route;

import app.cache.IconCache;
import app.gpx.ListUtils;
import app.io.FileUtils;
import app.util.UtilsKt;
import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/** Reads all saved routes from the cache directory, sorted; unreadable files are skipped. */
public final class LoadAllCached extends N1.i_2 implements U1.e_2 {

    public Object scope;
    public final SettingsController store;

    public LoadAllCached(SettingsController store, L1.d_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        LoadAllCached loadAllCached = new LoadAllCached(this.store, continuation);
        loadAllCached.scope = obj;
        return loadAllCached;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        LoadAllCached loadAllCached = (LoadAllCached) b((L1.d_2) obj2, obj);
        return loadAllCached.r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        Object obj2 = null;
        UtilsKt.throwIfFailure(obj);
        int i = 0;

        // File.listFiles returns null when the directory is absent or cannot be read; the empty
        // array then yields an empty list instead of an exception.
        File[] fileArrListFiles = this.store.cacheDir.listFiles(new JsonFileFilter(2));
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        int length = fileArrListFiles.length;
        while (i < length) {
            File file = fileArrListFiles[i];
            try {
                Intrinsics.checkNotNull(file);
                // A read or decode that throws becomes the result of UtilsKt.wrapFailure, so one
                // bad file never stops the loop; a value of type H1.j_2 is then turned into null
                // and that file is left out.
                obj2 = IconCache.decodeRoute(FileUtils.readText(file));
            } catch (Throwable th) {
                obj2 = UtilsKt.wrapFailure(th);
            }
            if (obj2 instanceof H1.j_2) {
                obj2 = null;
            }
            SavedRoute savedRoute = (SavedRoute) obj2;
            if (savedRoute != null) {
                arrayList.add(savedRoute);
            }
            i++;
        }
        // The order comes from SortComparator(1) alone.
        return ListUtils.sortedWith(arrayList, new SortComparator(1));
    }
}
