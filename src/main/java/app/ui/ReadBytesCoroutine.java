/*
 * Coroutine body that returns AppActions.readBytes applied to a stored byte array. k copies the
 * instance through b with the given continuation and runs r on the copy.
 */
package app.ui;

public final class ReadBytesCoroutine extends N1.i_2 implements U1.e_2 {
    public final byte[] bytes;

    public ReadBytesCoroutine(byte[] bytes, L1.d_2 continuation) {
        // The 2 passed to super matches the two arguments k accepts.
        super(2, continuation);
        this.bytes = bytes;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object $result) {
        return new ReadBytesCoroutine(this.bytes, continuation);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        f2.w_2 scope = (f2.w_2) p1;
        return ((ReadBytesCoroutine)
                b((L1.d_2) p2, scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object $result) {
        X1.a.C($result);
        return AppActions.readBytes(this.bytes);
    }
}
