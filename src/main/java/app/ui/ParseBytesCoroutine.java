/*
 * Coroutine body that hands a stored byte array and a BoundingWindow to MapComposeKt.decodeTile
 * and returns its result.
 */
package app.ui;

public final class ParseBytesCoroutine extends N1.i_2 implements U1.e_2 {
    public final byte[] bytes;
    public final BoundingWindow parser;

    public ParseBytesCoroutine(byte[] bytes, BoundingWindow parser, L1.d_2 continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.parser = parser;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object $result) {
        return new ParseBytesCoroutine(this.bytes, this.parser, continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        f2.w_2 scope = (f2.w_2) p1;
        return ((ParseBytesCoroutine)
                b((L1.d_2) p2, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object $result) {
        X1.a.C($result);
        return MapComposeKt.decodeTile(this.bytes, this.parser);
    }
}
