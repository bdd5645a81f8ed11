/*
 * Coroutine body that deletes the file <id>.json in the store directory for each id in tripIds. b
 * makes a copy bound to a new continuation, and k runs that copy's r.
 */
package app.trip;

import app.route.CacheStore;

import java.io.File;
import java.util.Set;

public final class TripFileDeleter extends N1.i_2 implements U1.e_2 {
    public final Set tripIds;
    public final CacheStore store;

    public TripFileDeleter(Set set, CacheStore cacheStore, L1.d_2 continuation) {
        super(2, continuation);
        this.tripIds = set;
        this.store = cacheStore;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        return new TripFileDeleter(this.tripIds, this.store, continuation);
    }

    @Override
    public final Object k(Object value, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) value;
        return ((TripFileDeleter) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        // Each element must be a Number. The result of File.delete is ignored, so a missing file
        // is skipped without notice.
        for (Number number : (Set<Number>) this.tripIds) {
            long id = number.longValue();
            new File(this.store.directory, id + ".json").delete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
