/*
 * Coroutine body that reads every file accepted by JsonFileFilter(3) in the store directory and
 * parses each one into a Config. It drops files whose reading or parsing failed and returns the
 * rest ordered by SortComparator mode 1, which hands the keys to K1.b_2.J in reverse order.
 */
package app.trip;

import app.route.CacheStore;
import app.route.JsonFileFilter;

import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TripFilesLoader extends N1.i_2 implements U1.e_2 {
    public Object scope;
    public final CacheStore store;

    public TripFilesLoader(CacheStore cacheStore, L1.d_2 continuation) {
        super(2, continuation);
        this.store = cacheStore;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        TripFilesLoader tripFilesLoader = new TripFilesLoader(this.store, continuation);
        tripFilesLoader.scope = value;
        return tripFilesLoader;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) value;
        return ((TripFilesLoader) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        f2.w_2 coroutineScope = (f2.w_2) this.scope;
        CacheStore store = this.store;
        File[] listFiles = store.directory.listFiles(new JsonFileFilter(3));
        // File.listFiles returns null when the directory does not exist or cannot be read, which
        // is treated as empty, so the result is then an empty list.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            Object parsed;
            try {
                Intrinsics.checkNotNull(file);
                parsed = CacheStore.parseTrip(store, S1.b_2.t0(file));
            } catch (Throwable th) {
                parsed = X1.a.c(th);
            }
            // A failed parse turns into null and is skipped, so one bad file does not stop the
            // others from loading.
            if (parsed instanceof H1.j_2) {
                parsed = null;
            }
            Config config = (Config) parsed;
            if (config != null) {
                arrayList.add(config);
            }
        }
        return I1.l_2.i0(arrayList, new SortComparator(1));
    }
}
