package draw;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * androidx.compose.ui.input.pointer.PointerInputChange under the renamer's name draw.DrawScope
 * (the change a drag callback gets): reset() is consume(). The real change is a library object,
 * so this holds it.
 */
public final class DrawScope {
    public final PointerInputChange real;

    public DrawScope(PointerInputChange real) {
        this.real = real;
    }

    public void reset() {
        real.consume();
    }
}
