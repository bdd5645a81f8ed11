/*
 * Writes one saved route as JSON text into the store's cache directory. b builds a fresh instance
 * with the same store and item, k runs r on it and returns kotlin.Unit, and r encodes and writes.
 */
package app.route;

import app.cache.IconCache;
import app.io.FileUtils;
import app.util.UtilsKt;
import java.io.File;

public final class SaveCache extends N1.i_2 implements U1.e_2 {

    public final SettingsController store;
    public final SavedRoute item;

    public SaveCache(SettingsController store, SavedRoute item, L1.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.item = item;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new SaveCache(this.store, this.item, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        SaveCache saveCache = (SaveCache) b((L1.d_2) obj2, obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveCache.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        UtilsKt.throwIfFailure(obj);
        SettingsController store = this.store;
        // Creates the cache directory if it is missing, so the write need not fail on a first
        // save.
        store.cacheDir.mkdirs();
        SavedRoute savedRoute = this.item;
        // A routeId of 42 gives "42.json", the name DeleteStaleFiles removes for id 42.
        FileUtils.writeText(new File(store.cacheDir, savedRoute.routeId + ".json"), IconCache.encodeRoute(savedRoute));
        return kotlin.Unit.INSTANCE;
    }
}
