package a0;

/**
 * androidx.compose.ui.graphics.colorspace.DoubleFunction (a0.i_2): b(x) is invoke(x); the real
 * invoke hands on to it.
 */
public interface i_2 extends androidx.compose.ui.graphics.colorspace.DoubleFunction {
    double b(double x);

    @Override
    default double invoke(double x) {
        return b(x);
    }
}
