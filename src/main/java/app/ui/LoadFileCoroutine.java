/*
 * Wraps AppConfig.load of a given file and MapDataTile as a two-argument suspend lambda, so
 * coroutine code can run the load on a scope.
 */
package app.ui;

import app.route.AppConfig;
import app.route.MapDataTile;

import java.io.File;

public final class LoadFileCoroutine extends N1.SuspendLambda implements U1.Function2 {
    public final File file;
    public final MapDataTile loader;

    public LoadFileCoroutine(File file, MapDataTile loader, L1.Continuation completion) {
        super(2, completion);
        this.file = file;
        this.loader = loader;
    }

    @Override
    public final L1.Continuation b(L1.Continuation continuation, Object obj) {
        // A fresh copy for each continuation keeps each run's state separate while sharing the
        // same file and loader.
        return new LoadFileCoroutine(this.file, this.loader, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        f2.w_2 scope = (f2.w_2) p1;
        return ((LoadFileCoroutine) b((L1.Continuation) p2, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // X1.a.C is applied to the resumed value before loading. There is no suspension point
        // after it, so the loaded result is returned directly.
        X1.a.C(obj);
        return AppConfig.load(this.file, this.loader);
    }
}
