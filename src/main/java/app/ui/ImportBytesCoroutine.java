/*
 * Coroutine body that decodes the captured bytes against the captured BoundingWindow with
 * TileDecoder.decodeTile and returns that result. b copies both captured values onto a new
 * continuation, and invoke runs that copy from the start with Unit.
 */
package app.ui;

import L1.Continuation;
import N1.SuspendLambda;
import U1.Function2;
import f2.CoroutineScope;

public final class ImportBytesCoroutine extends SuspendLambda implements Function2 {
    public final byte[] bytes;
    public final BoundingWindow source;

    public ImportBytesCoroutine(byte[] bytes, BoundingWindow window, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.source = window;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        // The value argument is ignored; only the continuation differs between copies.
        return new ImportBytesCoroutine(this.bytes, this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImportBytesCoroutine) b((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1.a.C(result);
        return TileDecoder.decodeTile(this.bytes, this.source);
    }
}
