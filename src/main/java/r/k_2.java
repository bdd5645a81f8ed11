package r;

import androidx.compose.foundation.layout.Arrangement;

/**
 * androidx.compose.foundation.layout.Arrangement under the name r.k_2: its fields in the order the
 * library declares them (Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround),
 * g(space) = spacedBy(space.dp).
 */
public final class k_2 {
    public static final ArrangementRef a = new ArrangementRef(Arrangement.INSTANCE.getStart());
    public static final ArrangementRef b = new ArrangementRef(Arrangement.INSTANCE.getEnd());
    public static final d_2 c = new ArrangementRef(Arrangement.INSTANCE.getTop());
    public static final d_2 d = new ArrangementRef(Arrangement.INSTANCE.getBottom());
    public static final ArrangementRef e = new ArrangementRef(Arrangement.INSTANCE.getCenter());
    public static final e_2 f = new ArrangementRef(Arrangement.INSTANCE.getSpaceEvenly());
    public static final ArrangementRef h = new ArrangementRef(Arrangement.INSTANCE.getSpaceAround());

    private k_2() {
    }

    /** spacedBy(space.dp) */
    public static h_2 g(float space) {
        return new ArrangementRef(LayoutCalls.spacedBy(space));
    }
}
