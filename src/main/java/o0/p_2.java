package o0;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * androidx.compose.ui.layout.LayoutCoordinates as the files call it (o0.p_2): G() = size (packed
 * IntSize), y() = parentLayoutCoordinates, z(source, offset) = localPositionOf(source, offset).
 * The real coordinates are library objects, so this holds them: wrap(c) before handing to the files.
 */
public class p_2 {
    public final LayoutCoordinates real;

    public p_2(LayoutCoordinates real) {
        this.real = real;
    }

    public static p_2 wrap(Object coordinates) {
        if (coordinates == null || coordinates instanceof p_2) {
            return (p_2) coordinates;
        }
        return new p_2((LayoutCoordinates) coordinates);
    }

    /** getSize() */
    public long G() {
        return L0.Units.coordinatesSize(real);
    }

    /** getParentLayoutCoordinates() */
    public p_2 y() {
        return wrap(real.getParentLayoutCoordinates());
    }

    /** localPositionOf(source, relativeToSource) */
    public long z(p_2 source, long relativeToSource) {
        return L0.Units.localPositionOf(real, source.real, relativeToSource);
    }

    // TaskDispatcher mode 3.

    /** localToRoot(relativeToLocal): H(0L) is the position in the root (positionInRoot). */
    public long H(long relativeToLocal) {
        return Coordinates.localToRoot(real, relativeToLocal);
    }
}
