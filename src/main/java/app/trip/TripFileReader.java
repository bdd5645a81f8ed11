/*
 * Coroutine body that loads one trip from <tripId>.json in the store directory. It returns null
 * when the file is absent or when reading or parsing fails.
 */
package app.trip;

import app.route.CacheStore;

import java.io.File;

public final class TripFileReader extends N1.i_2 implements U1.e_2 {
    public Object scope;
    public final CacheStore store;
    public final long tripId;

    public TripFileReader(CacheStore cacheStore, long tripId, L1.d_2 continuation) {
        super(2, continuation);
        this.store = cacheStore;
        this.tripId = tripId;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        TripFileReader tripFileReader = new TripFileReader(this.store, this.tripId, continuation);
        tripFileReader.scope = value;
        return tripFileReader;
    }

    @Override
    public final Object k(Object value, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) value;
        return ((TripFileReader) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        f2.w_2 coroutineScope = (f2.w_2) this.scope;
        CacheStore store = this.store;
        File file = new File(store.directory, this.tripId + ".json");
        Object trip = null;
        if (file.exists()) {
            Object parsed;
            try {
                // A thrown error is wrapped by X1.a.c instead of propagating, so a bad file yields
                // null rather than failing the job.
                parsed = CacheStore.parseTrip(store, S1.b_2.t0(file));
            } catch (Throwable th) {
                parsed = X1.a.c(th);
            }
            // A value of type H1.j_2 leaves trip null; anything else is kept.
            if (!(parsed instanceof H1.j_2)) {
                trip = parsed;
            }
            // A parsed value that is not a Config throws ClassCastException here.
            trip = (Config) trip;
        }
        return trip;
    }
}
