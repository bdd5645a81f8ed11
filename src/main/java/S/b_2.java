package S;

import androidx.compose.ui.Alignment;

/**
 * androidx.compose.ui.Alignment.Companion (S.b_2). The fields carry R8's letters in the order of
 * the real declarations: d TopStart, e TopCenter, f TopEnd, g CenterStart, h Center, i CenterEnd,
 * j BottomStart, k BottomCenter, l BottomEnd, m Top, n CenterVertically, o Bottom, p Start,
 * q CenterHorizontally, r End (d, h, n, q and e agree with the callers' names).
 */
public final class b_2 {
    private b_2() {
    }

    public static final i_2 d = new AlignmentRef(Alignment.Companion.getTopStart());
    public static final i_2 e = new AlignmentRef(Alignment.Companion.getTopCenter());
    public static final i_2 f = new AlignmentRef(Alignment.Companion.getTopEnd());
    public static final i_2 g = new AlignmentRef(Alignment.Companion.getCenterStart());
    public static final i_2 h = new AlignmentRef(Alignment.Companion.getCenter());
    public static final i_2 i = new AlignmentRef(Alignment.Companion.getCenterEnd());
    public static final i_2 j = new AlignmentRef(Alignment.Companion.getBottomStart());
    public static final i_2 k = new AlignmentRef(Alignment.Companion.getBottomCenter());
    public static final i_2 l = new AlignmentRef(Alignment.Companion.getBottomEnd());
    public static final h_2 m = new VerticalRef(Alignment.Companion.getTop());
    public static final h_2 n = new VerticalRef(Alignment.Companion.getCenterVertically());
    public static final h_2 o = new VerticalRef(Alignment.Companion.getBottom());
    public static final g_2 p = new HorizontalRef(Alignment.Companion.getStart());
    public static final g_2 q = new HorizontalRef(Alignment.Companion.getCenterHorizontally());
    public static final g_2 r = new HorizontalRef(Alignment.Companion.getEnd());
}
