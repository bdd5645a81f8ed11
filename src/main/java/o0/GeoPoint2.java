package o0;

import androidx.compose.ui.layout.LayoutCoordinates;

/** LayoutCoordinates as the text field selection reads them (o0.GeoPoint2): o0.p_2 plus q(offset) = screenToLocal. */
public class GeoPoint2 extends p_2 {
    public GeoPoint2(LayoutCoordinates real) {
        super(real);
    }

    /** screenToLocal(relativeToScreen) on packed Offsets */
    public long q(long relativeToScreen) {
        return L0.Units.screenToLocal(real, relativeToScreen);
    }
}
