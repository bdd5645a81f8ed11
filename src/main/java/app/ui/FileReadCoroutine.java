/*
 * Calls A1.i_2.i on the captured file inside a two-argument block (super(2, continuation)). k
 * builds a fresh copy bound to the passed continuation through b and runs r on it. r first calls
 * X1.a.C on its input and then returns whatever that file call returns.
 */
package app.ui;

import java.io.File;

public final class FileReadCoroutine extends N1.i_2 implements U1.e_2 {
    public final File $file;

    public FileReadCoroutine(File file, L1.d_2 continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final L1.d_2 b(L1.d_2 completion, Object value) {
        return new FileReadCoroutine(this.$file, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((FileReadCoroutine) b((L1.d_2) p2, p1)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object value) {
        X1.a.C(value);
        return A1.i_2.i(this.$file);
    }
}
