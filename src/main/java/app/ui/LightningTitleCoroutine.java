/*
 * Coroutine body that renders an overlay labelled "Blitzdichte" from the captured BoundingWindow
 * and returns whatever SettingsKt.renderOverlay produces. The size comes from a Pair. b rebuilds
 * the coroutine on a new continuation with the same captured values, and invoke starts that copy
 * with Unit.
 */
package app.ui;

import H1.Pair;
import L1.Continuation;
import N1.SuspendLambda;
import U1.Function2;
import f2.CoroutineScope;

public final class LightningTitleCoroutine extends SuspendLambda implements Function2 {
    public final BoundingWindow source;
    public final Pair dimensions;

    public LightningTitleCoroutine(BoundingWindow bitmap, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.source = bitmap;
        this.dimensions = pair;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        return new LightningTitleCoroutine(this.source, this.dimensions, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LightningTitleCoroutine) b((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1.a.C(result);
        Pair pair = this.dimensions;
        // pair.d is read as the width and pair.e as the height, so both must hold Numbers or the
        // casts throw.
        int width = ((Number) pair.d).intValue();
        int height = ((Number) pair.e).intValue();
        return SettingsKt.renderOverlay("Blitzdichte", null, this.source, width, height);
    }
}
